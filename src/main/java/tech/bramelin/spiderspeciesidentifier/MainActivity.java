package tech.bramelin.spiderspeciesidentifier;

import android.os.Bundle;
import android.view.MenuItem;

import b.b.c.j;
import b.m.b.c0;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.identify.ui.CommunityFragment;
import app.identify.ui.HomeFragment;

public class MainActivity extends j {
    public BottomNavigationView bottomNavigation;

    public BottomNavigationView.b_2 navigationListener = new BottomNavigationView.b_2() {
        @Override
        public boolean a(MenuItem item) {
            // Each tap builds a new fragment for fragment_layout, as onCreate does for Home.
            b.m.b.a_2 ftw = new b.m.b.a_2(o());
            ftw.f(R.id.fragment_layout, item.getItemId() == R.id.communityItem ? new CommunityFragment() : new HomeFragment(), null);
            ftw.d();
            return true;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView so the inflated layout uses AppTheme.
        setTheme(R.style.AppTheme);
        setContentView(R.layout.activity_main);

        bottomNavigation = findViewById(R.id.bottomNavigationView);
        bottomNavigation.setOnNavigationItemSelectedListener(navigationListener);

        c0 fm = o();
        b.m.b.a_2 ftw = new b.m.b.a_2(fm);
        // A new HomeFragment without a tag is built for fragment_layout on every onCreate, even
        // when savedInstanceState is non-null.
        ftw.f(R.id.fragment_layout, new HomeFragment(), null);
        ftw.d();
    }
}
