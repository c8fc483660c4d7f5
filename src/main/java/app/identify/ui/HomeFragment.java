package app.identify.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import b.m.b.c0;
import b.m.b.k0;

import tech.bramelin.spiderspeciesidentifier.R;

public class HomeFragment extends b.m.b.m {
    public ImageView languageImage, cameraImage;

    @Override
    public void O(Bundle savedInstanceState) {
        super.O(savedInstanceState);
        if (this.j != null) {
            String str = this.j.getString("param1");
            String str2 = this.j.getString("param2");
        }
    }

    @Override
    public View R(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        
        //Cast objects
        cameraImage = view.findViewById(R.id.cameraImage);
        languageImage = view.findViewById(R.id.languageImage);

        // Each tap creates a new SpiderIdentifierFragment; no existing instance is reused.
        cameraImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SpiderIdentifierFragment fragment = new SpiderIdentifierFragment();
                c0 fm = n0().o();
                k0 fragmentTransaction = new b.m.b.a_2(fm);
                // The parent of p0() must be a ViewGroup or the cast throws, and its id selects
                // the container. Both click handlers use this same tag.
                fragmentTransaction.f(((ViewGroup) p0().getParent()).getId(), fragment, "findThisFragment");
                fragmentTransaction.c(null);
                fragmentTransaction.d();
            }
        });

        languageImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same steps as the camera handler, but with SpiderListFragment.
                SpiderListFragment fragment = new SpiderListFragment();
                c0 fm = n0().o();
                k0 fragmentTransaction = new b.m.b.a_2(fm);
                fragmentTransaction.f(((ViewGroup) p0().getParent()).getId(), fragment, "findThisFragment");
                fragmentTransaction.c(null);
                fragmentTransaction.d();
            }
        });

        return view;
    }
}
