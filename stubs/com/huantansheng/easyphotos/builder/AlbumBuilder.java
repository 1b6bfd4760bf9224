package com.huantansheng.easyphotos.builder;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

/**
 * Stand-in for EasyPhotos' AlbumBuilder over the system picker: start() opens ACTION_GET_CONTENT
 * for images (several when the count is above 1) from a headless fragment and hands the picked
 * addresses, at most count of them, to the callback.
 */
public class AlbumBuilder {
    private static final String TAG = "easyphotos.picker";
    private final Activity activity;
    private int count = 1;
    private boolean gif;
    private boolean video;

    public AlbumBuilder(Activity activity) {
        this.activity = activity;
    }

    public AlbumBuilder setCount(int count) {
        this.count = Math.max(1, count);
        return this;
    }

    public AlbumBuilder setGif(boolean gif) {
        this.gif = gif;
        return this;
    }

    public AlbumBuilder setVideo(boolean video) {
        this.video = video;
        return this;
    }

    public void start(SelectCallback callback) {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        if (count > 1) pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        ArrayList<String> types = new ArrayList<>();
        types.add("image/jpeg");
        types.add("image/png");
        types.add("image/webp");
        if (gif) types.add("image/gif");
        if (video) {
            pick.setType("*/*");
            types.add("video/*");
        }
        pick.putExtra(Intent.EXTRA_MIME_TYPES, types.toArray(new String[0]));
        PickerFragment fragment = new PickerFragment();
        fragment.pick = pick;
        fragment.count = count;
        fragment.callback = callback;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, TAG).commitNow();
    }

    /** Receives the picker's answer and removes itself. */
    public static class PickerFragment extends Fragment {
        Intent pick;
        int count;
        SelectCallback callback;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (pick == null) {
                getParentFragmentManager().beginTransaction().remove(this).commit();
                return;
            }
            startActivityForResult(pick, 1);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            getParentFragmentManager().beginTransaction().remove(this).commit();
            ArrayList<Photo> photos = new ArrayList<>();
            if (resultCode == Activity.RESULT_OK && data != null) {
                ClipData clip = data.getClipData();
                if (clip != null) {
                    // The system picker sets no limit on how many items are chosen, so items past
                    // count are dropped here, while the library's own album stops further
                    // selection in its screen.
                    for (int i = 0; i < clip.getItemCount() && photos.size() < count; i++) {
                        photos.add(new Photo(clip.getItemAt(i).getUri()));
                    }
                } else if (data.getData() != null) {
                    photos.add(new Photo(data.getData()));
                }
            }
            // isOriginal is always false here, because the system picker has no original-image
            // toggle like the one the library's album offers.
            if (photos.isEmpty()) callback.onCancel();
            else callback.onResult(photos, false);
        }
    }
}
