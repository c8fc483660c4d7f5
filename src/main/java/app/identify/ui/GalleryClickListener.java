package app.identify.ui;

import android.content.Intent;
import android.view.View;

public class GalleryClickListener implements View.OnClickListener{
    public final SpiderIdentifierFragment fragment;

    public GalleryClickListener(SpiderIdentifierFragment spiderIdentifierFragment) {
        fragment = spiderIdentifierFragment;
    }

    @Override
    public void onClick(View v) {
        fragment.sourceDialog.dismiss();

        // Opens any image picker. The chosen Uri comes back as data in onActivityResult.
        Intent getIntent = new Intent().setAction(Intent.ACTION_GET_CONTENT).setType("image/*");
        // GALLERY_REQUEST_CODE (0) routes the result to the gallery branch in onActivityResult.
        fragment.startActivityForResult(getIntent, SpiderIdentifierFragment.GALLERY_REQUEST_CODE);
    }
}
