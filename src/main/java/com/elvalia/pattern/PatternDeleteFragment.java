/*
 * Shows the downloaded patterns as a vertical list and deletes the one the user picks after a
 * yes/cancel dialog. loadPaths turns each name in the static PatternStorage.deletedPatterns list
 * into a full path under the pattern directory, keeping the same order, so an adapter position is
 * also an index into that shared list. A confirmed delete removes the files, drops the name at
 * that index, rebuilds the paths and refreshes the adapter before notifying the listener. The
 * shared list is saved to and restored from instance state under the key sdList.
 */
package com.elvalia.pattern;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AlertDialog;

import lib.patterns.helper.PatternDeleteAdapter;
import common.image.pattern.PatternStorage;
import lib.patterns.res.LayoutIds;
import lib.patterns.res.StringIds;
import app.collage.ids.ViewIds;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists the downloaded patterns named in PatternStorage.deletedPatterns and deletes one after confirmation.
 * setListener must be called before a delete is confirmed, because onRemoved is called without a
 * null check.
 */
public class PatternDeleteFragment extends Fragment
{
    public Context context;

    public PatternDeleteAdapter adapter;

    public RecyclerView recyclerView;

    public RecyclerView.LayoutManager layoutManager;

    /**
     * Full paths in the same order as PatternStorage.deletedPatterns. loadPaths clears and refills
     * this list in place, and it is the list the adapter is built with.
     */
    public ArrayList<String> paths = new ArrayList<>();

    public PatternOnlineFragment.PatternListener listener;

    public PatternDeleteFragment() {}

    /**
     * Deletes children before the entry itself, since File.delete fails on a non-empty directory.
     * Only the top-level result is returned; a child that cannot be removed shows up as the
     * directory's own delete failing.
     */
    public static boolean deleteRecursively(File file) {
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            for (File f : files) {
                deleteRecursively(f);
            }
        }
        return file.delete();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.onActivityCreated(savedInstanceState);

        // Restores the shared static list on recreation, overwriting whatever
        // PatternStorage.deletedPatterns held before.
        if(savedInstanceState != null)
        {
            PatternStorage.deletedPatterns = savedInstanceState.getStringArrayList("sdList");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(LayoutIds.fragment_pattern_delete, container, false);
        context = view.getContext();

        recyclerView = (RecyclerView) view.findViewById(ViewIds.my_recycler_view);
        recyclerView.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        // Paths must be built before the adapter is created, because the adapter is given this
        // list.
        loadPaths();

        adapter = new PatternDeleteAdapter(context, this.paths);
        adapter.setOnItemClickListener(new PatternDeleteAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position)
            {
                // Reads the path from the adapter's own items, so it matches the row that was
                // tapped.
                String path = PatternDeleteFragment.this.adapter.items.get(position);
                PatternDeleteFragment.this.confirmDelete(path, position);
            }
        });
        recyclerView.setAdapter(adapter);

        view.findViewById(ViewIds.button_pattern_online_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PatternDeleteFragment.this.getActivity().onBackPressed();
            }
        });

        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putStringArrayList("sdList", PatternStorage.deletedPatterns);
    }

    public void loadPaths()
    {
        paths.clear();

        if(PatternStorage.deletedPatterns != null && PatternStorage.deletedPatterns.size() > 0)
        {
            for (int i = 0; i < PatternStorage.deletedPatterns.size(); i++)
            {
                String filename = PatternStorage.deletedPatterns.get(i);
                // getPatternDir with an empty name gives the base pattern directory, so a stored
                // name flowers becomes <pattern dir>/flowers.
                String path = PatternDetailFragment.getPatternDir(getActivity(), "") + "/" + filename;
                paths.add(path);
            }
        }
    }

    public void setListener(PatternOnlineFragment.PatternListener listener)
    {
        this.listener = listener;
    }

    public final void confirmDelete(final String path, final int position)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(this.getString(StringIds.save_image_lib_save_image_message));
        builder.setCancelable(true);
        builder.setPositiveButton(this.getString(android.R.string.yes), new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int id)
            {
                // Nothing changes if the path is already gone or the delete fails; the dialog just
                // closes.
                File file = new File(path);
                if (file.exists())
                {
                    boolean success = deleteRecursively(file);
                    if (success)
                    {
                        // The name is dropped before loadPaths so the rebuilt paths no longer
                        // contain it. This relies on position still being the index the entry had
                        // in the shared list.
                        PatternStorage.deletedPatterns.remove(position);
                        loadPaths();

                        adapter.setItems(paths);
                        adapter.notifyDataSetChanged();
                        // Called with the full path that was removed, after the list and adapter
                        // are refreshed.
                        listener.onRemoved(path);
                    }
                }
            }
        });
        builder.setNegativeButton(this.getString(android.R.string.cancel), new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // do nothing
            }
        });

        AlertDialog alert = builder.create();
        alert.show();
    }
}
