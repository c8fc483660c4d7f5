/*
 * Receives the outcome of an ad load for a ResultsActivity: a clears the activity's
 * interstitialAd, while b stores the loaded object as that field and attaches an AdDisplayCallback
 * built from this instance.
 */
package app.ads;

import c.c.b.b.a.e_2;
import c.c.b.b.a.l;
import c.c.b.b.a.x.a_2;
import c.c.b.b.a.x.b_2;

import tech.bramelin.spiderspeciesidentifier.ResultsActivity;

public class AdLoadCallback extends b_2 {

    public final ResultsActivity activity;
    public final e_2 adRequest;

    public AdLoadCallback(ResultsActivity activity, e_2 adRequest) {
        this.activity = activity;
        this.adRequest = adRequest;
    }

    @Override
    public void a(l loadAdError) {
        activity.interstitialAd = null;
    }

    @Override
    public void b(Object v) {
        // ad loaded successfully
        a_2 ad = (a_2) v;
        activity.interstitialAd = ad;
        // Passing this lets the display callback reuse the same activity and request when it
        // reloads.
        ad.b(new AdDisplayCallback(this));
    }
}
