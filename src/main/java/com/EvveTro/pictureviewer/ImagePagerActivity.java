/*
 * Shows a list of image URLs full screen in a ViewPager built in code, with one Glide-loaded
 * ImageView per page; tapping an image closes the screen. Callers go through startActivity, which
 * packs a PictureConfig into the Intent, and onCreate reads it back into the config field that
 * every later step reads: page count, counter text, placeholder and download folder. The optional
 * counter follows swipes through showNumber. The optional save button hands the current page's URL
 * to download, where Glide fetches the file and copy writes it into the target folder.
 */
package com.EvveTro.pictureviewer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 全屏图片浏览：左右滑动切换，点击图片关闭；可显示“n/总数”，可把当前图片下载到指定目录
 */
public class ImagePagerActivity extends Activity {
    private static final String EXTRA_CONFIG = "picture_config";

    /**
     * Set once in onCreate and never null afterwards, because a default config replaces a missing
     * extra.
     */
    private PictureConfig config;
    private TextView numberTv;

    public static void startActivity(Context context, PictureConfig config) {
        Intent intent = new Intent(context, ImagePagerActivity.class);
        intent.putExtra(EXTRA_CONFIG, config);
        // Starting an activity from a non-Activity context such as an Application or Service
        // requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        config = (PictureConfig) getIntent().getSerializableExtra(EXTRA_CONFIG);
        // A missing extra becomes a default config with an empty list, so later list.size() calls
        // do not hit null.
        if (config == null) {
            config = new PictureConfig.Builder().build();
        }
        // Converts dp to pixels: at density 3.0 the 24dp top margin becomes 72px and the 12dp
        // padding becomes 36px.
        float density = getResources().getDisplayMetrics().density;

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        final ViewPager pager = new ViewPager(this);
        root.addView(pager, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        numberTv = new TextView(this);
        numberTv.setTextColor(Color.WHITE);
        numberTv.setTextSize(16);
        FrameLayout.LayoutParams numberLp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        numberLp.topMargin = (int) (24 * density);
        root.addView(numberTv, numberLp);
        // The counter view is created even when hidden, because showNumber writes to it
        // unconditionally.
        numberTv.setVisibility(config.isShowNumber ? View.VISIBLE : View.GONE);

        if (config.needDownload) {
            TextView downloadTv = new TextView(this);
            downloadTv.setText("保存");
            downloadTv.setTextColor(Color.WHITE);
            downloadTv.setTextSize(15);
            int pad = (int) (12 * density);
            downloadTv.setPadding(pad, pad, pad, pad);
            root.addView(downloadTv, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
            downloadTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Guards get() on an empty list; getCurrentItem() is the page on screen, so
                    // the saved file is the one being viewed.
                    if (!config.list.isEmpty()) {
                        download(config.list.get(pager.getCurrentItem()));
                    }
                }
            });
        }

        pager.setAdapter(new ImageAdapter());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showNumber(position);
            }
        });
        // Clamps the requested position into the list: with 3 images, position 5 gives min(5, 2) =
        // 2, and -1 gives max(0, -1) = 0.
        int start = Math.max(0, Math.min(config.position, config.list.size() - 1));
        pager.setCurrentItem(start, false);
        // Sets the counter for the first page directly, including start 0, where no page change
        // takes place.
        showNumber(start);
        setContentView(root);
    }

    /**
     * The counter is 1-based: index 0 of 4 images shows "1/4".
     */
    private void showNumber(int position) {
        numberTv.setText((position + 1) + "/" + config.list.size());
    }

    /** 下载到 downloadPath（为空时用应用的图片目录） */
    private void download(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // A blank downloadPath falls back to the app's own Pictures folder from
        // getExternalFilesDir.
        final File dir = TextUtils.isEmpty(config.downloadPath)
                ? getExternalFilesDir(Environment.DIRECTORY_PICTURES) : new File(config.downloadPath);
        // The last path segment excludes the query: .../img/cat.png?w=100 gives cat.png, while
        // .../img/12345 has no dot and becomes a millisecond timestamp plus .jpg.
        String name = Uri.parse(url).getLastPathSegment();
        if (TextUtils.isEmpty(name) || !name.contains(".")) {
            name = System.currentTimeMillis() + ".jpg";
        }
        final String fileName = name;
        // asFile() makes Glide hand back the downloaded image as a File, which is then copied, so
        // the saved file holds the fetched bytes rather than a decoded bitmap.
        Glide.with(this).asFile().load(url).into(new SimpleTarget<File>() {
            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                File out = new File(dir, fileName);
                try {
                    copy(resource, out);
                    Toast.makeText(ImagePagerActivity.this, "图片已保存到" + out.getPath(), Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                    Toast.makeText(ImagePagerActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                Toast.makeText(ImagePagerActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private static void copy(File from, File to) throws IOException {
        File parent = to.getParentFile();
        // Missing parent folders are created first; if mkdirs fails, the IOException turns into
        // the failure toast.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
        // try-with-resources closes both streams even when read or write throws.
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buf = new byte[8192];
            int n;
            // read() returns -1 at end of file, which ends the loop; each pass writes exactly the
            // n bytes just read.
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
        }
    }

    private class ImageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return config.list.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            RequestOptions options = new RequestOptions();
            // 0 means no placeholder; otherwise the same drawable shows while loading and when the
            // load fails.
            if (config.placeHolder != 0) {
                options = options.placeholder(config.placeHolder).error(config.placeHolder);
            }
            // Glide.with(activity) ties the request to this activity's lifecycle.
            Glide.with(ImagePagerActivity.this).load(config.list.get(position)).apply(options).into(imageView);
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The pager calls this for pages far from the current one; a new ImageView is built if
            // that page returns.
            container.removeView((View) object);
        }
    }
}
