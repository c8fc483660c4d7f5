// Stand-in for the fragment base class.
package b.m.b;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** A piece of screen with its own view, shown in a container of its host activity. */
public class m {
    /** Arguments. */
    public Bundle j;
    b.b.c.j host;
    View view;

    /** Create callback. */
    public void O(Bundle savedInstanceState) {
    }

    /** Makes the fragment's view. */
    public View R(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** Result of an activity started with A0. */
    public void J(int requestCode, int resultCode, Intent data) {
    }

    public Context m() {
        return host;
    }

    public Activity j() {
        return host;
    }

    /** The host activity; throws when not attached. */
    public b.b.c.j n0() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host;
    }

    /** The fragment's root view; throws when it has none. */
    public View p0() {
        if (view == null) {
            throw new IllegalStateException("Fragment " + this + " did not return a View from R.");
        }
        return view;
    }

    public Resources A() {
        return n0().getResources();
    }

    public void z0(Intent intent) {
        n0().startActivity(intent);
    }

    /** Starts an activity whose result comes back to J with the same request code. */
    public void A0(Intent intent, int requestCode) {
        n0().startForFragment(this, intent, requestCode);
    }
}
