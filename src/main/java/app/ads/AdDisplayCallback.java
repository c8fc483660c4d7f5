/*
 * Overrides three methods of k using the activity and request held by an AdLoadCallback: a starts
 * a new load with that same activity and request, b leaves its error argument unhandled, and d
 * clears the activity's interstitialAd field.
 */
package app.ads;

import c.c.b.b.a.a_2;
import c.c.b.b.a.e_2;
import c.c.b.b.a.k;

import tech.bramelin.spiderspeciesidentifier.ResultsActivity;

public class AdDisplayCallback extends k {

    public final AdLoadCallback callback;

    public AdDisplayCallback(AdLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void a() {
        // load the next interstitial with the same request
        ResultsActivity activity = callback.activity;
        e_2 adRequest = callback.adRequest;
        // Each reload gets a fresh AdLoadCallback, which on success stores the new ad and attaches
        // another AdDisplayCallback, so the cycle can repeat.
        c.c.b.b.a.x.a_2.a(activity, "YOUR_AD_UNIT_ID", adRequest, new AdLoadCallback(activity, adRequest));
    }

    @Override
    public void b(a_2 adError){
    }

    @Override
    public void d(){
        callback.activity.interstitialAd = null;
    }
}
