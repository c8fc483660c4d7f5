package app.identify.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import tech.bramelin.spiderspeciesidentifier.R;

public class CommunityFragment extends b.m.b.m {

    @Override
    public void O(Bundle savedInstanceState) {
        super.O(savedInstanceState);
        // this.j may be null, so it is checked before param1 and param2 are read.
        if (this.j != null) {
            String str = this.j.getString("param1");
            String str2 = this.j.getString("param2");
        }
    }

    @Override
    public View R(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_community,container,false);

        // Inflated with attach false, so the container only supplies layout parameters.
        return view;
    }
}
