/*
 * Shows one online pattern: a header image and name, a four-column grid of its preview URLs, and a
 * download button. setPattern supplies the data and the listener, and the zip URL, name, preview
 * URLs and image URL are also saved to and restored from instance state. Pressing download fetches
 * the zip into the app's pattern directory, unpacks it beside itself and reports the unpacked icon
 * path to the listener's onAdded. After a successful download canDownload turns false, so the same
 * button then pops up to two back-stack entries instead of downloading again. The static helpers
 * locate pattern directories and files without needing an instance.
 */
package com.elvalia.pattern;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.loopj.android.http.FileAsyncHttpResponseHandler;
import com.squareup.picasso.Picasso;

import lib.patterns.helper.PatternDetailAdapter;
import app.grid.HttpHelper;
import common.image.pattern.PatternInfo;
import lib.patterns.res.DrawableIds;
import app.collage.ids.ViewIds;
import lib.patterns.res.LayoutIds;
import localserver.LocalServer;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Comparator;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import cz.msebera.android.httpclient.Header;

public class PatternDetailFragment extends Fragment {

    public Context context;

    public RecyclerView recyclerView;

    public RecyclerView.LayoutManager layoutManager;

    public PatternDetailAdapter adapter;

    /**
     * Source of the archive; its last path segment becomes the local file name.
     */
    public String zipUrl;

    public String[] urls;

    public PatternOnlineFragment.PatternListener listener;

    public String imageUrl;
    public String patternName = "";

    /**
     * True while the download button should fetch the archive; false after a successful download,
     * when the button closes the screens instead.
     */
    public boolean canDownload = true;

    public TextView progressText;
    public ProgressBar progressBar;

    public View downloadButton;
    public View progressContainer;

    public PatternDetailFragment(){}

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        super.onActivityCreated(savedInstanceState);

        // Only the values are restored here. On a new instance adapter is still null, and the
        // restored urls reach it when onCreateView builds it.
        if(savedInstanceState != null)
        {
            zipUrl = savedInstanceState.getString("zipUrl");
            patternName = savedInstanceState.getString("name");
            urls = savedInstanceState.getStringArray("urlList");
            imageUrl = savedInstanceState.getString("imageUrl");
            if(adapter != null && urls != null){
                adapter.setUrls(urls);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(LayoutIds.fragment_pattern_detail, container, false);
        context = view.getContext();

        recyclerView = (RecyclerView) view.findViewById(ViewIds.recycler_view_pattern_detail);
        recyclerView.setHasFixedSize(true);

        layoutManager = new GridLayoutManager(context, 4);
        recyclerView.setLayoutManager(layoutManager);

        this.adapter = new PatternDetailAdapter(context, urls);
        recyclerView.setAdapter(this.adapter);

        // The header image and name are filled only when an image URL is known; otherwise the
        // layout's defaults stay.
        if(imageUrl != null) {
            ImageView imageView = (ImageView) view.findViewById(ViewIds.image_view_pattern_detail);
            Uri imageUri = Uri.parse(LocalServer.resolve(imageUrl));
            Picasso.get().load(imageUri).into(imageView);

            TextView textViewName = (TextView) view.findViewById(ViewIds.text_view_name_pattern_detail);
            textViewName.setText(patternName);
        }

        progressText = (TextView) view.findViewById(ViewIds.text_view_pattern_download);
        progressBar = (ProgressBar) view.findViewById(ViewIds.progress_bar_pattern_download);

        downloadButton = view.findViewById(ViewIds.button_pattern_download);
        downloadButton.setOnClickListener(clickListener);

        progressContainer = view.findViewById(ViewIds.pattern_detail_progress_container);

        view.findViewById(ViewIds.button_pattern_detail_back).setOnClickListener(clickListener);

        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putString("zipUrl", zipUrl);
        outState.putString("name", patternName);
        outState.putStringArray("urlList", urls);
        outState.putString("imageUrl", imageUrl);
    }

    /**
     * Shared by the download and back buttons and dispatched on the clicked view's id.
     */
    public View.OnClickListener clickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            int id = view.getId();
            if(id == ViewIds.button_pattern_download)
            {
                if(canDownload)
                {
                    PatternDetailFragment.this.download(PatternDetailFragment.this.context, PatternDetailFragment.this.zipUrl, "");
                }
                else {
                    popPatternBackStack();
                }
            }
            else if(id == ViewIds.button_pattern_detail_back)
            {
                getActivity().onBackPressed();
            }
        }
    };

    public void popPatternBackStack()
    {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        // Runs queued transactions first so the count includes them.
        fragmentManager.executePendingTransactions();
        int fragmentCount = fragmentManager.getBackStackEntryCount();

        // Pops at most two entries: with 5 entries it pops 2, with 1 it pops 1 and with 0 none.
        // Each popBackStack call is queued rather than run at once.
        int backStackSize = 2;
        if(fragmentCount <= 2)
        {
            backStackSize = fragmentCount;
        }

        for (int i = 0; i < backStackSize; i++)
        {
            fragmentManager.popBackStack();
        }
    }

    public void setPattern(PatternInfo patternInfo, PatternOnlineFragment.PatternListener listener)
    {
        zipUrl = patternInfo.zipUrl;
        urls = patternInfo.urls;
        patternName = patternInfo.name;

        if(adapter != null){
            adapter.setUrls(urls);
        }

        imageUrl = patternInfo.imageUrl;
        this.listener = listener;

        // Resetting this lets a reused fragment offer a fresh download for the new pattern.
        canDownload = true;
    }

    /**
     * Returns <files dir>/pattern/<dirName>, creating only its last level. The result of mkdir is
     * not checked, so the returned directory may not exist. It falls back to the package data dir
     * plus /files when getFilesDir gives null, and returns null when context is null or neither
     * path is known.
     */
    public static File getPatternDir(Context context, String dirName)
    {
        if(context == null)
        {
            return null;
        }

        File patternDir = null;
        File cacheDir = context.getFilesDir();
        if(cacheDir == null)
        {
            String cacheDirPath = getDataDirPath(context);
            if(cacheDirPath != null)
            {
                patternDir = new File(cacheDirPath + "/pattern/" + dirName);
                patternDir.mkdir();
            }
        }
        else
        {
            patternDir = new File(cacheDir.getAbsolutePath() + "/pattern/" + dirName);
            patternDir.mkdir();
        }

        return patternDir;
    }

    /**
     * Any failure in the package lookup gives null rather than an exception.
     */
    public static String getDataDirPath(Context context)
    {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.applicationInfo.dataDir + "/files";
        }
        catch (Exception e)
        {
            return null;
        }
    }

    /**
     * Builds the File only; nothing is created or checked on disk here.
     */
    public static File getPatternFile(String fileName, Context context, String dirName)
    {
        if (context == null)
        {
            return null;
        }

        File patternsDir = getPatternDir(context, dirName);
        if (patternsDir == null)
        {
            return null;
        }

        File patternFile = new File(patternsDir, fileName);
        return patternFile;
    }

    /**
     * Orders newest first by last-modified time. Equal times compare as 0, and since Arrays.sort
     * on objects is stable they keep their input order.
     */
    public static void sortByModifiedDesc(File[] files)
    {
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File file1, File file2)
            {
                if(file1.lastModified() < file2.lastModified())
                {
                    return 1;
                }
                else if(file1.lastModified() > file2.lastModified())
                {
                    return -1;
                }
                else
                {
                    return 0;
                }

            }
        });
    }

    /**
     * Unpacks the archive dir + filename into dir and returns the path of the last entry whose
     * name contains icon. It returns null when there is no such entry or any I/O error occurs. dir
     * must end with a separator, as it is joined to names by plain concatenation.
     */
    public final String extractZip(String dir, String filename)
    {
        ZipInputStream zipInputStream = null;
        FileOutputStream fout = null;
        try {
            FileInputStream inputStream = new FileInputStream(dir + filename);
            zipInputStream = new ZipInputStream(new BufferedInputStream(inputStream));
            ZipEntry zipEntry = null;

            String iconPath = null;

            final int BUFF_SIZE = 1024;
            byte[] buffer = new byte[BUFF_SIZE];
            int size;

            while ((zipEntry = zipInputStream.getNextEntry()) != null)
            {
                String name = zipEntry.getName();

                // Skip entries that would end up outside the target directory
                if (!new File(dir + name).getCanonicalPath().startsWith(new File(dir).getCanonicalPath() + File.separator))
                {
                    continue;
                }

                // Checked before the directory test, so a directory entry with icon in its name
                // can also be returned.
                if (name.contains("icon"))
                {
                    iconPath = dir + name;
                }

                if (zipEntry.isDirectory())
                {
                    File file = new File(dir + name);
                    file.mkdirs();
                }
                else
                {
                    fout = new FileOutputStream(dir + name);

                    // Reads only the current entry; read returns -1 at the end of that entry, not
                    // at the end of the archive.
                    while ((size = zipInputStream.read(buffer)) != -1)
                    {
                        fout.write(buffer, 0, size);
                    }

                    fout.close();
                    fout = null;
                    zipInputStream.closeEntry();
                }
            }

            zipInputStream.close();

            return iconPath;
        }
        catch (IOException e)
        {
            e.printStackTrace();
            return null;
        }
        finally
        {
            // Covers the error path, where the loop is left with a stream still open.
            if (fout != null)
            {
                try { fout.close(); } catch (IOException ignored) {}
            }
            if (zipInputStream != null)
            {
                try { zipInputStream.close(); } catch (IOException ignored) {}
            }
        }
    }

    public void download(Context context, String zipUrl, String dirName)
    {
        downloadButton.setVisibility(View.INVISIBLE);
        progressContainer.setVisibility(View.VISIBLE);

        if (context == null)
        {
            return;
        }

        // Takes the text after the last slash, so a URL ending in /packs/flowers.zip gives
        // flowers.zip.
        final String fileName = zipUrl.substring(zipUrl.lastIndexOf("/") + 1, zipUrl.length());

        File zipFile = getPatternFile(fileName, context, dirName);
        if (zipFile == null)
        {
            return;
        }

        File parentDirectory = zipFile.getParentFile();
        // Stops when the pattern directory could not be created.
        if (!parentDirectory.isDirectory())
        {
            return;
        }

        FileAsyncHttpResponseHandler downloadHandler = new FileAsyncHttpResponseHandler(zipFile)
        {
            @Override
            public void onProgress(long bytesWritten, long totalSize)
            {
                float bytesWritten_ = (float) bytesWritten;
                float totalSize_ = (float) totalSize;

                // An unknown length (0 or less) leaves the bar as it is. For example, 512 of 2048
                // bytes gives 25, shown as 25%.
                if (totalSize > 0)
                {
                    int progress = (int) ((bytesWritten_ * 100) / totalSize_);
                    progressBar.setProgress(progress);
                    progressText.setText("" + progress + "%");
                }
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, File file)
            {
                String zipPath = file.getAbsolutePath();
                // Keeps the trailing separator that extractZip needs, so /x/pattern/flowers.zip
                // gives /x/pattern/.
                String dir = zipPath.substring(0, zipPath.lastIndexOf(File.separator) + 1);
                String iconPath = extractZip(dir, fileName);

                if(iconPath != null)
                {
                    if(listener != null)
                    {
                        listener.onAdded(iconPath);
                    }
                }
                else
                {
                    // An archive that could not be extracted, or holds no icon, is a failed
                    // download.
                    onFailure(statusCode, headers, null, file);
                    // Returns so the downloaded styling below is not applied after the failure
                    // handler has reset the button.
                    return;
                }

                downloadButton.setBackgroundResource(DrawableIds.selector_pattern_downloaded);
                downloadButton.setVisibility(View.VISIBLE);
                progressContainer.setVisibility(View.INVISIBLE);

                // From now on the download button pops the back stack instead of downloading.
                canDownload = false;
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable error, File file)
            {
                downloadButton.setVisibility(View.VISIBLE);
                progressContainer.setVisibility(View.INVISIBLE);

                // Lets the user retry the download.
                canDownload = true;
            }
        };

        // Starts the request; the callbacks above update the progress views and the button as it
        // runs.
        HttpHelper.get(zipUrl, null, downloadHandler);
    }

    public void setListener(PatternOnlineFragment.PatternListener listener)
    {
        this.listener = listener;
    }
}
