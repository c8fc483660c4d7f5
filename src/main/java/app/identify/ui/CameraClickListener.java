/*
 * Starts a camera capture into a file chosen here. It closes the source dialog, creates an empty
 * JPEG in the app's external Pictures folder, stores that file in fragment.tempFile and passes its
 * content Uri to the camera as the capture output. onActivityResult later crops that file when
 * cameraRequestCode comes back.
 */
package app.identify.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;

public class CameraClickListener implements View.OnClickListener {
    public final SpiderIdentifierFragment fragment;

    public CameraClickListener(SpiderIdentifierFragment spiderIdentifierFragment) {
        fragment = spiderIdentifierFragment;
    }

    @Override
    public void onClick(View v) {
        fragment.sourceDialog.dismiss();
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            fragment.tempFile = File.createTempFile(fragment.photoFileName, ".jpg", fragment.requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES));
            // The authority string must match a FileProvider declared for the app, or
            // getUriForFile throws IllegalArgumentException, which the IOException handler below
            // does not catch.
            Uri photoUri = FileProvider.getUriForFile(fragment.requireActivity(), "com.example.spiderspeciesidentifier.fileprovider", fragment.tempFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            // On IOException no capture starts and its message is shown.
            fragment.startActivityForResult(intent, fragment.cameraRequestCode);
        } catch (IOException e) {
            SpiderIdentifierFragment.showMessage(fragment, e.getMessage());
        }
    }
}
