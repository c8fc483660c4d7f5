// Stand-in for a remote-config container: key → value strings.
package c.c.d.u.r;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;

public class k {
    /** The time of containers that were never fetched (defaults). */
    public static final Date a = new Date(0L);

    /** When the values were fetched. */
    public final Date b;
    /** The values. */
    public final JSONObject c;

    public k(JSONObject configs, Date fetchTime, JSONArray experiments, JSONObject personalization) throws JSONException {
        b = fetchTime;
        // Experiments and personalization are dropped; the library's container keeps them.
        c = new JSONObject(configs.toString());
    }
}
