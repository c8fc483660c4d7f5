/*
 * Hosts the bottom navigation and a single fragment_layout container. onCreate applies the theme,
 * inflates activity_main, attaches navigationListener and puts a HomeFragment in the container.
 * Each navigation tap then swaps in a CommunityFragment for communityItem, or a HomeFragment for
 * any other item.
 */
package tech.bramelin.spiderspeciesidentifier;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.identify.ui.CommunityFragment;
import app.identify.ui.HomeFragment;

public class MainActivity extends AppCompatActivity {
    public BottomNavigationView bottomNavigation;

    public BottomNavigationView.OnNavigationItemSelectedListener navigationListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            // Each tap builds a new fragment for fragment_layout, as onCreate does for Home.
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // None of these transactions is added to the back stack, so Back does not step between
            // tabs.
            transaction.replace(R.id.fragment_layout, item.getItemId() == R.id.communityItem ? new CommunityFragment() : new HomeFragment(), null);
            transaction.commit();
            // Returning true tells BottomNavigationView to show the tapped item as selected.
            return true;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setTheme comes before setContentView so that the inflated views use AppTheme.
        setTheme(R.style.AppTheme);
        setContentView(R.layout.activity_main);

        bottomNavigation = findViewById(R.id.bottomNavigationView);
        bottomNavigation.setOnNavigationItemSelectedListener(navigationListener);

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.fragment_layout, new HomeFragment(), null);
        transaction.commit();
    }
}
