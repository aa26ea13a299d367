/*
 * onCreate scans the top level of the public Pictures and DCIM folders for .jpg, .jpeg and .png
 * files no larger than the size limit, keeping them in files and their names in a parallel list
 * for the adapter, so a list position is also an index into files. The click listener enforces the
 * count limit as the user checks rows, and the Done menu item added in initNavigationBar turns the
 * checked positions into Image objects and finishes with RESULT_OK.
 */
package com.taltevo.android.gallery;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.utils.manager.ToastManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The album: the pictures of the device's Pictures and DCIM folders (those not over the size limit), of which the
 * user checks at most the given number; Done gives them back as {@link #EXTRA_IMAGES}.
 */
public class ImageChooserActivity extends BaseFragmentActivity {
    /** How many pictures may be checked; the key the upload views use. */
    public static final String KEY_MAX_COUNT = StringFog.decrypt("MxgIExsLKwAKPx0xNAAC");
    /** The size limit of a picture in bytes; the key the upload views use. */
    public static final String KEY_MAX_SIZE = StringFog.decrypt("MxgIExoHIBAwIAADMwE=");
    /** The result: the checked pictures, an ArrayList of Image. */
    public static final String EXTRA_IMAGES = "images";
    /**
     * Menu id given to the Done item and matched in onMenuClick.
     */
    private static final int MENU_DONE = 1;

    /**
     * Same order as the adapter's names, so list position i is files.get(i).
     */
    private final List<File> files = new ArrayList<>();
    private ListView listView;
    private int maxCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.image_chooser_title);
        // With no extra given, there is no count limit.
        maxCount = getIntent().getIntExtra(KEY_MAX_COUNT, Integer.MAX_VALUE);
        // Read as an int and widened to long to compare with File.length(), which is in bytes;
        // with no extra the limit is Integer.MAX_VALUE bytes.
        long maxSize = getIntent().getIntExtra(KEY_MAX_SIZE, Integer.MAX_VALUE);
        List<String> names = new ArrayList<>();
        for (String folder : new String[]{Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_DCIM}) {
            // listFiles is not recursive, and returns null for a missing or unreadable folder,
            // which the loop condition treats as empty.
            File[] list = Environment.getExternalStoragePublicDirectory(folder).listFiles();
            for (int i = 0; list != null && i < list.length; i++) {
                String name = list[i].getName().toLowerCase();
                // The extension test ignores case, since the name was lower-cased.
                if ((name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) && list[i].length() <= maxSize) {
                    files.add(list[i]);
                    names.add(list[i].getName());
                }
            }
        }
        listView = new ListView(this);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // In multiple-choice mode the row's check has already toggled when this runs, so a
            // count above the limit means the new check must be undone; unchecking never trips it.
            if (listView.getCheckedItemCount() > maxCount) {
                listView.setItemChecked(position, false);
                ToastManager.showToastShort(this, getString(R.string.forum_attach_picture_num, maxCount));
            }
        });
        setContentView(listView);
    }

    @Override
    public void initNavigationBar(ZlNavigationBar navigationBar) {
        navigationBar.addTextMenuView(MENU_DONE, R.string.image_chooser_done);
    }

    @Override
    public boolean onMenuClick(int menuId) {
        if (menuId == MENU_DONE) {
            ArrayList<Image> images = new ArrayList<>();
            for (int i = 0; i < files.size(); i++) {
                // Walks every position, so the result keeps list order, not the order in which
                // rows were checked.
                if (listView.isItemChecked(i)) {
                    Image image = new Image(files.get(i).getAbsolutePath());
                    image.fileName = files.get(i).getName();
                    images.add(image);
                }
            }
            // The ArrayList goes in through the Serializable overload of putExtra.
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_IMAGES, images));
            finish();
            return true;
        }
        return super.onMenuClick(menuId);
    }
}
