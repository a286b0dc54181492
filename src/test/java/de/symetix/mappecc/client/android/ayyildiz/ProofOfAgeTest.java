package de.symetix.mappecc.client.android.ayyildiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import de.symetix.mappecc.client.android.common.component.edittext.MoeInputForm;

/**
 * The young people's bonus (TelviRa): a proof of age with a picked document. The document is a real PNG, which the
 * app decodes, scales and compresses: Robolectric's native graphics do that (a class of its own, as the graphics mode
 * is one per test JVM's sandbox, and the backend stand-in one per sandbox).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProofOfAgeTest {

    @Test
    public void aProofOfAgeIsUploadedForABirthDateOfTheLast18Years() throws Exception {
        Activity telvira = uploadForm();
        PersonalDataTest.type(telvira, R.id.et_proof_form_last_name, "Muster");
        PersonalDataTest.type(telvira, R.id.et_proof_form_first_name, "Erika");
        PersonalDataTest.type(telvira, R.id.et_proof_form_dateofbirth, "07.03.2005");
        shadowOf(telvira.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ((RecyclerView) telvira.findViewById(R.id.rv_proof_container)).getChildAt(0).performClick();
        Intent chooser = shadowOf(telvira).getNextStartedActivity();
        shadowOf(telvira).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(document(telvira, "passport.png")));
        AppRunner.settle();

        telvira.findViewById(R.id.btn_proof_form_upload).performClick();
        AppRunner.settle();
        assertEquals(telvira.getString(R.string.screen_telvira_attach_error_agerange),
                String.valueOf(((MoeInputForm) telvira.findViewById(R.id.et_proof_form_first_name)).editText.getError()));
        assertEquals(null, PersonalDataTest.state().accounts.get("01761234567").youngPeopleVerification);

        // Another last name than the owner's is refused: the upload error dialog, whose retry sends the form again.
        PersonalDataTest.type(telvira, R.id.et_proof_form_last_name, "Beispiel");
        PersonalDataTest.type(telvira, R.id.et_proof_form_dateofbirth, "07.03.2010");
        telvira.findViewById(R.id.btn_proof_form_upload).performClick();
        AppRunner.settle();
        String shown = AppRunner.describe(telvira);
        assertTrue(shown, shown.contains(telvira.getString(R.string.popup_error_telvira_attach_upload_text)));
        assertEquals(null, PersonalDataTest.state().accounts.get("01761234567").youngPeopleVerification);

        PersonalDataTest.type(telvira, R.id.et_proof_form_last_name, "Muster");
        AppRunner.clickDialog(telvira.getString(R.string.popup_error_no_internet_connection_button_retry));
        assertEquals("ALREADY_DONE", PersonalDataTest.state().accounts.get("01761234567").youngPeopleVerification);
        assertTrue(telvira.findViewById(R.id.btn_uploadproofinfo).isShown());
    }

    @Test
    public void severalDocumentsPickedAtOnceAreAllAttached() throws Exception {
        Activity telvira = uploadForm();
        RecyclerView container = telvira.findViewById(R.id.rv_proof_container);
        container.getChildAt(0).performClick();
        // The camera is refused on Dexter's permission screen, so the chooser offers the pickers alone.
        Activity ask = AppRunner.open(AppRunner.nextScreen(telvira));
        ask.onRequestPermissionsResult(shadowOf(ask).getLastRequestedPermission().requestCode,
                new String[] {Manifest.permission.CAMERA}, new int[] {PackageManager.PERMISSION_DENIED});
        AppRunner.settle();
        Intent chooser = shadowOf(telvira).getNextStartedActivity();
        ClipData picked = ClipData.newRawUri("documents", document(telvira, "front.png"));
        picked.addItem(new ClipData.Item(document(telvira, "back.png")));
        Intent result = new Intent();
        result.setClipData(picked);
        shadowOf(telvira).receiveResult(chooser, Activity.RESULT_OK, result);
        AppRunner.settle();
        // Both are attached; with the minimum of documents reached, the camera tile goes.
        assertEquals(2, container.getAdapter().getItemCount());
    }

    /** The proof of age's upload form, from the personal data screen. */
    private static Activity uploadForm() throws Exception {
        Activity telvira = PersonalDataTest.open(PersonalDataTest.personalData("01761234567", "prepaid123"), R.id.ccv_telvira);
        telvira.findViewById(R.id.ccv_proofofage_legalage).performClick();
        AppRunner.settle();
        telvira.findViewById(R.id.btn_uploadproofinfo).performClick();
        AppRunner.settle();
        return telvira;
    }

    /** A picture of a document in the app's cache, as a picker gives it. */
    private static Uri document(Activity telvira, String name) throws Exception {
        File document = new File(telvira.getCacheDir(), name);
        ImageIO.write(new BufferedImage(640, 400, BufferedImage.TYPE_INT_RGB), "png", document);
        return Uri.fromFile(document);
    }
}
