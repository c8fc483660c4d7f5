/*
 * Each listener holds one spider name and its confidence. When its snapshot arrives, it adds a
 * SpiderMatch with the thumbnail and audio values to owner.results, re-sorts that list and
 * refreshes owner.resultsAdapter. Both the error path and the data path dismiss
 * owner.loadingDialog.
 */
package app.identify.ui;

import android.annotation.SuppressLint;

import c.c.d.m.n;

import app.spider.model.SpiderMatch;

import java.util.Collections;

// Reads the matched spider's details from the database and adds them to the results
public class SpiderResultListener implements n {

    public final String spiderName;
    public final SpiderIdentifierFragment owner;
    public final float confidence;

    @Override
    public void a(c.c.d.m.c_2 error) {
        // On error no match is added; the dialog is closed and a message naming the spider is
        // shown.
        owner.loadingDialog.dismiss();
        SpiderIdentifierFragment.showMessage(owner, "Could not load " + spiderName + "!");
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void b(c.c.d.m.b_2 dataSnapshot) {
        String imageSpiderURL = c.c.d.m.r.x0.l.a_2.b(dataSnapshot.a("thumbnail").a.e.getValue(), String.class);
        String audioSpiderURL = c.c.d.m.r.x0.l.a_2.b(dataSnapshot.a("audio").a.e.getValue(), String.class);

        owner.results.add(new SpiderMatch(spiderName, imageSpiderURL, audioSpiderURL, confidence));
        // Sorting after every insertion keeps results in LabelComparator order in whatever order
        // the per-spider reads complete.
        Collections.sort(owner.results, LabelComparator.INSTANCE);
        owner.resultsAdapter.notifyDataSetChanged();
        owner.loadingDialog.dismiss();
    }

    public SpiderResultListener(SpiderIdentifierFragment owner, String spiderName, float confidence) {
        this.owner = owner;
        this.spiderName = spiderName;
        this.confidence = confidence;
    }
}
