package com.taltevo.android.sdk.widget.multiimagechooser;

import java.util.ArrayList;
import java.util.List;

/** A folder of images: its name and the paths of the images in it. */
public class FileTraversal {
    public String filename;
    public List<String> filecontent = new ArrayList<>();
}
