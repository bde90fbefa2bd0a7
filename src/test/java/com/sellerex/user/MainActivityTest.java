/*
 * Checks that MainActivity starts with every View field filled in, that a tap on the call card
 * starts a dial intent, and that DocumentActivity's content shows a TextView whose text contains
 * "documents".
 */
package com.sellerex.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.sellerex.user.activities.MainActivity;
import com.sellerex.user.activities.docpackage.DocumentActivity;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void opensWithEveryViewBoundAndTheCallCardOpensTheDialer() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int bound = 0;
        // getDeclaredFields sees only fields declared in MainActivity itself, so inherited View
        // fields are neither checked nor counted.
        for (Field field : MainActivity.class.getDeclaredFields()) {
            if (View.class.isAssignableFrom(field.getType())) {
                // Bound views are usually private, so reflection must lift access control before
                // it can read them.
                field.setAccessible(true);
                assertNotNull(field.getName(), field.get(main));
                bound++;
            }
        }
        // This count pins how many View fields MainActivity declares, so adding or removing one
        // means changing this number with it.
        assertEquals(66, bound);

        main.findViewById(R.id.cardViewCall).performClick();
        // getNextStartedActivity takes the oldest unread started intent, so this passes only if
        // the call card's dial intent is the first activity the screen started since setup.
        assertEquals(Intent.ACTION_DIAL, shadowOf(main).getNextStartedActivity().getAction());
    }

    @Test
    public void theDocumentScreenOpens() {
        DocumentActivity documents = Robolectric.buildActivity(DocumentActivity.class).setup().get();
        View content = documents.findViewById(android.R.id.content);
        // Assumes the first child of the content frame is a TextView, so a layout with another
        // root type fails with a ClassCastException rather than a false assertion.
        assertTrue(((TextView) ((android.view.ViewGroup) content).getChildAt(0)).getText().toString()
                .contains("documents"));
    }
}
