/*
 * When b is called, the delivered object is cast to a_2, stored in the fragment's interstitialAd
 * and given an InterstitialCallback built on this loader. When a is called, that field is cleared
 * instead.
 */
package app.identify.ui;

public class InterstitialLoader extends c.c.b.b.a.x.b_2 {
    public final SpiderIdentifierFragment fragment;
    public final c.c.b.b.a.e_2 adRequest;

    public InterstitialLoader(SpiderIdentifierFragment fragment, c.c.b.b.a.e_2 adRequest) {
        this.fragment = fragment;
        this.adRequest = adRequest;
    }

    @Override
    public void b(Object o_ad) {
        c.c.b.b.a.x.a_2 interstitialAd = (c.c.b.b.a.x.a_2) o_ad;
        fragment.interstitialAd = interstitialAd;
        // The callback keeps this loader so it can later reach the same fragment and adRequest.
        fragment.interstitialAd.b(new InterstitialCallback(this));
    }

    @Override
    public void a(c.c.b.b.a.l loadAdError) {
        fragment.interstitialAd = null;
    }
}
