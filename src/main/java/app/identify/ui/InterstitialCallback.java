package app.identify.ui;

public class InterstitialCallback extends c.c.b.b.a.k {
    public final InterstitialLoader loader;

    public InterstitialCallback(InterstitialLoader loader) {
        this.loader = loader;
    }

    @Override
    public void d() {
        loader.fragment.interstitialAd = null;
    }

    @Override
    public void b(c.c.b.b.a.a_2 adError) {
    }

    @Override
    public void a() {
        // Reload ad
        // A new InterstitialLoader with the same fragment and request takes the next ad and stores
        // it back into the fragment.
        c.c.b.b.a.x.a_2.a(loader.fragment.getContext(), "ca-app-pub-0000000000000000/0000000000", loader.adRequest, new InterstitialLoader(loader.fragment, loader.adRequest));
    }
}
