/*
 * Debug screen that exercises the image loader once the view is created. It loads one sample image
 * with each transformation, then GIF and WebP sources, sized requests, and a null source with a
 * placeholder. It also starts a load and clears it right away. Finally it hands two
 * ImageDownloadJob instances to the app thread pool, which download a file and show it in image13.
 * The public binding field is shared with those jobs and is non-null only between onCreateView and
 * onDestroyView.
 */
package com.taltevo.android.developer.uidebug.zlimageloader;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.databinding.FragmentZlImageLoaderBinding;
import com.taltevo.android.imageloader.RequestImageSize;
import com.taltevo.android.imageloader.ZLImageLoader;

public class ZlImageLoaderFragment extends BaseFragment {

    private static final String TEST_IMAGE_URL = "http://examples-1251000004.cos.ap-shanghai.myqcloud.com/sample.jpeg";

    /**
     * Public so ImageDownloadJob can reach image13. It is set in onCreateView and nulled in
     * onDestroyView, so callbacks that arrive later must check it for null.
     */
    public FragmentZlImageLoaderBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root view to the
        // container itself.
        binding = FragmentZlImageLoaderBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the references to the destroyed views, since the fragment instance can outlive its
        // view.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // image1 to image7 all use the same source, so any difference between them comes only from
        // the one transformation each request applies.
        ZLImageLoader.get().load(TEST_IMAGE_URL).circleCrop().into(binding.image1);
        ZLImageLoader.get().load(TEST_IMAGE_URL).circleCrop(10, Color.RED).into(binding.image2);
        ZLImageLoader.get().load(TEST_IMAGE_URL).rounded(10).into(binding.image3);
        ZLImageLoader.get().load(TEST_IMAGE_URL).rotate(90.0F).into(binding.image4);
        ZLImageLoader.get().load(TEST_IMAGE_URL).crossFade(true).into(binding.image5);
        ZLImageLoader.get().load(TEST_IMAGE_URL).blur(5).into(binding.image6);
        ZLImageLoader.get().load(TEST_IMAGE_URL).grayScale().into(binding.image7);

        ZLImageLoader.get().load("https://img.soogif.com/YNJodEOYuaGVgaMdLfmp8tbtrvcV7Ij8.gif").into(binding.image8);
        ZLImageLoader.get().load("https://p.upyun.com/demo/webp/webp/png-0.webp").into(binding.image9);
        ZLImageLoader.get().load("https://p.upyun.com/demo/webp/webp/animated-gif-0.webp").into(binding.image10);


        ZLImageLoader.get().load("http://images.example/image/0/2/mPMuCvqmbqytb9kDvr8ER7?pxh=465&pxw=827&acl=1&sign=SIGN_PLACEHOLDER&token=xxx&auth_key=nnn").requestImageSize(RequestImageSize.THUMBNAIL).circleCrop().into(binding.image10);

        // The cast selects the String overload of load for the null source, and a placeholder
        // drawable is set for this view.
        ZLImageLoader.get().load((String) null).requestImageSize(RequestImageSize.AUTO).rounded(20).placeholder(R.drawable.default_bg).crossFade(true).into(binding.image11);

        ZLImageLoader.get()
                .load("http://images.example/image/0/2/mPMuCvqmbqytb9kDvr8ER7?pxh=465&pxw=827&acl=1&sign=SIGN_PLACEHOLDER&token=yyy&auth_key=zzz")
                .requestImageSize(RequestImageSize.AUTO)
                .placeholder(R.drawable.default_bg)
                .crossFade(true).into(binding.image12);

        // Runs directly after the image12 request is started, exercising clear on a view whose
        // load was only just begun.
        ZLImageLoader.get().clear(binding.image12);

        // Both instances get this fragment, so whichever one receives the completed future can
        // reach binding.image13 after its null check.
        TaltevoApp.getThreadPool().submit(new ImageDownloadJob(this,0), new ImageDownloadJob(this,1), true);



    }

}
