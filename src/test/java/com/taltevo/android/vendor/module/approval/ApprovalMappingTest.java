/*
 * Runs a general-approval form, parsed from JSON into GeneralFormFieldDTO objects, through
 * ApprovalMapping. ApprovalMapping adds one editor per field to a vertical LinearLayout, and the
 * tests check what those editors show and how they are set up. A drafts map passed to
 * setFormValues before the editors are built supplies a value the field itself lacks. isShow works
 * as a back check: it reports whether any picker is open and closes it, including pickers inside a
 * subform. Fields of an unknown or missing type get no editor and add nothing to the container.
 */
package com.taltevo.android.vendor.module.approval;

import static com.taltevo.android.testing.Screens.shownTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.InputFilter;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.reflect.TypeToken;
import com.taltevo.android.editor.EditPickerInput;
import com.taltevo.android.editor.EditTextInput;
import com.taltevo.android.editor.EditView;
import com.taltevo.android.vendor.module.approval.view.SubFormView;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.general_approval.GeneralFormFieldDTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The general-approval editors that ApprovalMapping builds for a form's fields. */
@RunWith(RobolectricTestRunner.class)
public class ApprovalMappingTest {
    /**
     * One subform row, escaped for nesting inside the items field's fieldValue; %s is that row's
     * item text.
     */
    private static final String ROW = "{\\\"formFields\\\":[{\\\"fieldName\\\":\\\"item\\\",\\\"fieldType\\\":\\\"SINGLE_LINE_TEXT\\\",\\\"fieldValue\\\":\\\"%s\\\"}]}";
    /**
     * Nine fields in a fixed order. The indices used below follow it: 0 name, 1 days, 5 kind, 7
     * photo, 8 items. The fieldExtra and fieldValue entries are JSON inside strings, hence the
     * escapes.
     */
    private static final String FIELDS = "["
            + "{\"fieldName\":\"name\",\"fieldType\":\"SINGLE_LINE_TEXT\",\"visibleType\":\"EDITABLE\",\"fieldDisplayName\":\"Name\","
            + "\"requiredFlag\":1,\"fieldValue\":\"Ann\",\"fieldExtra\":\"{\\\"limitWord\\\":5}\"},"
            + "{\"fieldName\":\"days\",\"fieldType\":\"INTEGER_TEXT\",\"visibleType\":\"READONLY\",\"fieldDisplayName\":\"Days\",\"fieldValue\":\"3\"},"
            + "{\"fieldName\":\"reason\",\"fieldType\":\"MULTI_LINE_TEXT\",\"visibleType\":\"EDITABLE\",\"fieldDisplayName\":\"Reason\"},"
            + "{\"fieldName\":\"amount\",\"fieldType\":\"NUMBER_TEXT\",\"visibleType\":\"EDITABLE\",\"fieldDisplayName\":\"Amount\","
            + "\"fieldExtra\":\"{\\\"limitLength\\\":6}\"},"
            + "{\"fieldName\":\"start\",\"fieldType\":\"DATE\",\"visibleType\":\"EDITABLE\",\"fieldDisplayName\":\"Start\","
            + "\"fieldValue\":\"2024-05-01\",\"fieldExtra\":\"{\\\"type\\\":\\\"DATE\\\"}\"},"
            + "{\"fieldName\":\"kind\",\"fieldType\":\"DROP_BOX\",\"visibleType\":\"EDITABLE\",\"fieldDisplayName\":\"Kind\","
            + "\"fieldExtra\":\"{\\\"selectValue\\\":[\\\"Annual\\\",\\\"Sick\\\"]}\"},"
            + "{\"fieldName\":\"tags\",\"fieldType\":\"MULTI_SELECT\",\"visibleType\":\"EDITABLE\",\"fieldDisplayName\":\"Tags\","
            + "\"fieldExtra\":\"{\\\"selectValue\\\":[\\\"x\\\",\\\"y\\\"]}\"},"
            + "{\"fieldName\":\"photo\",\"fieldType\":\"IMAGE\",\"visibleType\":\"HIDDEN\",\"fieldDisplayName\":\"Photo\",\"requiredFlag\":1},"
            + "{\"fieldName\":\"items\",\"fieldType\":\"SUBFORM\",\"visibleType\":\"EDITABLE\",\"fieldDisplayName\":\"Items\","
            + "\"fieldExtra\":\"{\\\"formFields\\\":[{\\\"fieldName\\\":\\\"item\\\",\\\"fieldType\\\":\\\"SINGLE_LINE_TEXT\\\","
            + "\\\"visibleType\\\":\\\"EDITABLE\\\",\\\"fieldDisplayName\\\":\\\"Item\\\"},{\\\"fieldName\\\":\\\"size\\\","
            + "\\\"fieldType\\\":\\\"DROP_BOX\\\",\\\"visibleType\\\":\\\"EDITABLE\\\",\\\"fieldExtra\\\":\\\"{}\\\"}]}\","
            + "\"fieldValue\":\"{\\\"subForms\\\":[" + String.format(ROW, "Pen") + "," + String.format(ROW, "Ink") + "]}\"}]";

    private final AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);

    @Test
    public void buildsTheEditorsOfAFormWithDraftsAndSubFormsAndClosesAnOpenPickerOnBack() {
        LinearLayout container = new LinearLayout(activity);
        container.setOrientation(LinearLayout.VERTICAL);
        activity.setContentView(container);
        // The result callback is a lambda that ignores its listener, intent and code. The last
        // argument sets the gravity.
        ApprovalMapping mapping = new ApprovalMapping(container, activity.getLayoutInflater(), (listener, intent, code) -> { },
                activity, "approval", null, Gravity.END);
        // Must come before getEditView. The reason field has no value of its own, yet the draft
        // text is expected among the shown texts.
        mapping.setFormValues(Collections.singletonMap("reason", "Family trip"));
        List<GeneralFormFieldDTO> fields = GsonHelper.fromJson(FIELDS, new TypeToken<List<GeneralFormFieldDTO>>() {}.getType());
        List<EditView> editViews = new ArrayList<>();
        for (GeneralFormFieldDTO field : fields) {
            // Called before each field's own editor is added, with the list of editors built so
            // far.
            mapping.addLineDivider(field, editViews);
            editViews.add(mapping.getEditView(field));
        }
        String shown = shownTexts(activity);
        for (String text : new String[]{"Name", "Ann", "Days", "3", "Reason", "Family trip", "Amount", "2024-05-01", "Kind",
                "Tags", "Items", "Pen", "Ink"}) {
            // Each text is matched with a trailing newline, so only a whole shown text counts. For
            // example, "3" must stand alone rather than appear inside another text.
            assertTrue(text, shown.contains(text + "\n"));
        }
        assertFalse(shown.contains("Photo"));
        // The hidden image field still gets an editor. Its visibility and require are false even
        // though its requiredFlag is 1, and its label is never shown.
        EditView photo = editViews.get(7);
        assertFalse(photo.visibility);
        assertFalse(photo.require);
        EditTextInput name = (EditTextInput) editViews.get(0);
        assertTrue(name.require);
        // limitWord 5 becomes the first input filter, a LengthFilter with a maximum of 5.
        assertEquals(5, ((InputFilter.LengthFilter) name.getEditText().getFilters()[0]).getMax());
        // The READONLY integer field's EditText cannot take focus.
        assertFalse(((EditTextInput) editViews.get(1)).getEditText().isFocusable());

        // With no picker open, isShow returns false and changes nothing.
        assertFalse(mapping.isShow(editViews));
        EditPickerInput kind = (EditPickerInput) editViews.get(5);
        // Tapping the drop box opens its picker. The next isShow call returns true and closes it,
        // which is why kind.isShow is false afterwards.
        kind.getContentView().performClick();
        assertTrue(kind.isShow());
        assertTrue(mapping.isShow(editViews));
        assertFalse(kind.isShow());
        SubFormView items = (SubFormView) editViews.get(8);
        // Two subform rows with two fields each give 4 editors. Index 3 is the second row's size
        // drop box.
        assertEquals(4, items.getEditViews().size());
        ((EditPickerInput) items.getEditViews().get(3)).getContentView().performClick();
        // A picker open inside a subform row is found and closed too, so the call after it returns
        // false.
        assertTrue(mapping.isShow(editViews));
        assertFalse(mapping.isShow(editViews));
    }

    @Test
    public void fieldsOfAnUnknownTypeGetNoEditor() {
        LinearLayout container = new LinearLayout(activity);
        ApprovalMapping mapping = new ApprovalMapping(container, activity.getLayoutInflater(), null, activity, "approval", null, Gravity.START);
        // A SIGNATURE type and a missing type both give null, and the container stays empty.
        assertNull(mapping.getEditView(GsonHelper.fromJson("{\"fieldName\":\"x\",\"fieldType\":\"SIGNATURE\"}", GeneralFormFieldDTO.class)));
        assertNull(mapping.getEditView(GsonHelper.fromJson("{\"fieldName\":\"x\"}", GeneralFormFieldDTO.class)));
        assertEquals(0, container.getChildCount());
    }
}
