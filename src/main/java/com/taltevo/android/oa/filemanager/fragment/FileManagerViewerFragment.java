/*
 * Shows a file preview screen opened through a route, and picks one of four child fragments to
 * display the file. openFileByRoute Base64-encodes the url, uri and icon strings into a
 * 'file-management/preview-details' route. launcherFragment receives that route, decodes those
 * strings, turns operationType into a download flag and launches this fragment with a renamed
 * argument bundle. onViewCreated reads the bundle back and chooses the child by two tests: whether
 * FileManagerUtil.canOpen accepts the file name and whether downloading is allowed. When
 * deleteCache is set, onDestroyView removes the cached copy of the file, keyed by its uri.
 */
package com.taltevo.android.oa.filemanager.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.taltevo.android.R;
import com.taltevo.android.annotation.Router;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.oa.filemanager.FileManagerConstants;
import com.taltevo.android.oa.filemanager.utils.FileManagerUtil;
import com.taltevo.android.router.Route;
import com.taltevo.android.utils.Utils;
import com.taltevo.rest.common.TrueOrFalseFlag;

import java.io.File;

public class FileManagerViewerFragment extends BaseFragment {




    /**
     * These are filled from the arguments in onViewCreated; fileUri and deleteCache are kept so
     * onDestroyView can find and remove the cached file.
     */
    public boolean downloadPermission;
    public String fileName;
    public String fileUri;
    public byte deleteCache;

    /**
     * These keys must match the withParam names in openFileByRoute; fileSize is read as a long,
     * operationType and deleteCache as bytes, and the rest as strings.
     */
    @Router(longParams = "fileSize", byteParams = {"operationType", "deleteCache"}, stringParams = {
            "name", "fileType", "contentUrl", "contentUri", "iconName", }, value = {"file-management/preview-details"})
    public static void launcherFragment(Context context, Bundle bundle) {
        String fileName = bundle.getString("name");
        String fileType = bundle.getString("fileType");
        String contentUrl = bundle.getString("contentUrl");
        String contentUri = bundle.getString("contentUri");
        String iconName = bundle.getString("iconName");
        long fileSize = bundle.getLong("fileSize");
        byte operationType = bundle.getByte("operationType");
        byte deleteCache = bundle.getByte("deleteCache");

        Bundle args = new Bundle();
        args.putString("file_name", fileName);
        // A null or empty url becomes an empty string without decoding; any other value reverses
        // the Base64 NO_WRAP encoding done in openFileByRoute.
        args.putString("file_url", Utils.isNullString(contentUrl) ?"":new String(Base64.decode(contentUrl.getBytes(), Base64.NO_WRAP)));
        try {
            // If decoding fails, the exception is printed and contentUri keeps the still-encoded
            // value from the route, which is then stored under file_uri.
            contentUri = Utils.isNullString(contentUri) ?"":new String(Base64.decode(contentUri.getBytes(), Base64.NO_WRAP));
        } catch (Exception e) {
            e.printStackTrace();
        }
        args.putString("file_uri", contentUri);
        try {
            // Same handling as the uri: if decoding fails, the raw route value is stored as
            // file_icon_url.
            iconName = Utils.isNullString(iconName) ?"":new String(Base64.decode(iconName.getBytes(), Base64.NO_WRAP));
        } catch (Exception e) {
            e.printStackTrace();
        }
        args.putString("file_icon_url", iconName);
        args.putLong("file_size", fileSize);
        boolean downloadPermission = false;
        // Operation types that allow downloading
        switch(operationType) {
            // Example: operationType 4 falls through to true, while 2, 3 or 0 (what getByte
            // returns when the param is absent) leave it false.
            case 1:
            case 4:
            case 5:
            case 7:
                downloadPermission = true;
                break;
        }
        // This key's spelling must stay the same as the one read in onViewCreated, or the flag
        // reads back as false.
        args.putBoolean("download_permision", downloadPermission);
        args.putByte("delete_cache", deleteCache);
        FragmentLaunch.launch(context, FileManagerViewerFragment.class.getName(), args);
    }

    /**
     * Delegates with deleteCache 0; onDestroyView checks that value against TrueOrFalseFlag.TRUE
     * before deleting anything.
     */
    public static void openFileByRoute(Context context, String fileName, String fileType, String contentUrl, String contentUri, String iconName, Long fileSize, Byte operationType){
        openFileByRoute(context, fileName, fileType, contentUrl, contentUri, iconName, fileSize, operationType, (byte) 0);
    }

    public static void openFileByRoute(Context context, String fileName, String fileType, String contentUrl, String contentUri, String iconName, Long fileSize, Byte operationType, Byte deleteCache){
        Route.Builder routerBuilder = new Route.Builder(context);
        routerBuilder.path("zl://file-management/preview-details");
        routerBuilder.withParam("name", fileName);
        routerBuilder.withParam("fileType", fileType);
        // NO_WRAP leaves out line breaks, so each encoded value is a single-line route parameter;
        // null or empty strings are sent as empty strings.
        routerBuilder.withParam("contentUrl", Utils.isNullString(contentUrl) ?"":new String(Base64.encode(contentUrl.getBytes(), Base64.NO_WRAP)));
        routerBuilder.withParam("contentUri", Utils.isNullString(contentUri) ?"":new String(Base64.encode(contentUri.getBytes(), Base64.NO_WRAP)));
        routerBuilder.withParam("iconName", Utils.isNullString(iconName) ?"":new String(Base64.encode(iconName.getBytes(), Base64.NO_WRAP)));
        routerBuilder.withParam("fileSize", fileSize);
        routerBuilder.withParam("operationType", operationType);
        routerBuilder.withParam("deleteCache", deleteCache);
        com.taltevo.android.router.Router.open(routerBuilder.build());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_filemanager_viewer, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached path is the cache directory, a slash, and the key FileManagerUtil derives
        // from the fileUri stored in onViewCreated; the file is deleted only if it exists.
        if (TrueOrFalseFlag.TRUE == TrueOrFalseFlag.fromCode(deleteCache)) {
            String cachedFilePath = FileManagerConstants.FILE_MANAGER_EXTERNAL_STORAGE_DIRECTORY_CACHE_PATH + "/" + FileManagerUtil.getKeyByUri(fileUri);
            File cachedFile = new File(cachedFilePath);
            if (cachedFile.exists()){
                cachedFile.delete();
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        // With no arguments the fields keep their defaults, so fileName is null when it is passed
        // to setTitle and canOpen.
        if (null != args){
            downloadPermission = args.getBoolean("download_permision");
            long fileId = args.getLong("file_id");
            long catalogId = args.getLong("catalog_id");
            fileName = args.getString("file_name");
            String fileUrl = args.getString("file_url");
            fileUri = args.getString("file_uri");
            long fileSize = args.getLong("file_size");
            long fileCreateTime = args.getLong("file_create_time");
            deleteCache = args.getByte("delete_cache");
        }

        setTitle(fileName);

        boolean canOpen = FileManagerUtil.canOpen(fileName);

        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Every branch gives its child the same argument bundle, so the child reads the same keys;
        // commitAllowingStateLoss lets the replace go ahead even after state has been saved.
        if (canOpen) {
            if (downloadPermission) {
                FileManagerCanDownloadAndCanOpenFragment fragment = new FileManagerCanDownloadAndCanOpenFragment();
                fragment.setArguments(getArguments());
                fragmentTransaction.replace(R.id.frame_filemanager_container, fragment).commitAllowingStateLoss();
            }else {
                FileManagerNotDownloadAndCanOpenFragment fragment = new FileManagerNotDownloadAndCanOpenFragment();
                fragment.setArguments(getArguments());
                fragmentTransaction.replace(R.id.frame_filemanager_container, fragment).commitAllowingStateLoss();
            }
        }else {
            if (downloadPermission) {
                FileManagerCanDownloadAndNotOpenFragment fragment = new FileManagerCanDownloadAndNotOpenFragment();
                fragment.setArguments(getArguments());
                fragmentTransaction.replace(R.id.frame_filemanager_container, fragment).commitAllowingStateLoss();
            }else {
                FileManagerNotDownloadAndNotOpenFragment fragment = new FileManagerNotDownloadAndNotOpenFragment();
                fragment.setArguments(getArguments());
                fragmentTransaction.replace(R.id.frame_filemanager_container, fragment).commitAllowingStateLoss();
            }
        }


    }

}
