/*
 * Home screen with two image buttons: cameraImage swaps in a SpiderIdentifierFragment and
 * languageImage swaps in a SpiderListFragment. Each click replaces whatever fragment sits in this
 * fragment's parent container, using the activity's support fragment manager. Each swap is pushed
 * onto the back stack, so Back returns here.
 */
package app.identify.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import tech.bramelin.spiderspeciesidentifier.R;

public class HomeFragment extends Fragment {
    /**
     * Both are assigned only in onCreateView from fragment_home, so they are null until the view
     * has been created.
     */
    public ImageView languageImage, cameraImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString("param1");
            getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        
        //Cast objects
        cameraImage = view.findViewById(R.id.cameraImage);
        languageImage = view.findViewById(R.id.languageImage);

        // requireActivity() and requireView() throw IllegalStateException if the fragment has no
        // activity or no view at click time.
        cameraImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new fragment is built on every tap, so no instance carries over between
                // visits.
                SpiderIdentifierFragment fragment = new SpiderIdentifierFragment();
                FragmentManager fm = requireActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fm.beginTransaction();
                // The parent of requireView() must be a ViewGroup or the cast throws, and its id selects
                // the container. Both click handlers use this same tag.
                fragmentTransaction.replace(((ViewGroup) requireView().getParent()).getId(), fragment, "findThisFragment");
                // With a null name the back stack entry is anonymous, and pressing Back pops it
                // and restores this fragment.
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });

        // This is the same transaction as the camera handler, but the replacement is a
        // SpiderListFragment.
        languageImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SpiderListFragment fragment = new SpiderListFragment();
                FragmentManager fm = requireActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.replace(((ViewGroup) requireView().getParent()).getId(), fragment, "findThisFragment");
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });

        return view;
    }
}
