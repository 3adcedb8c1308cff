/*
 * Shows a list of online patterns built from three index-aligned static tables, leaving out any
 * pattern whose archive URL contains a name in the shared static PatternStorage.deletedPatterns
 * list. Tapping a row stacks a detail fragment, and the delete button stacks a delete fragment,
 * both in the same container. Each child fragment reports back through its own PatternListener,
 * which rebuilds the list, hands it to the adapter, forwards the event to the listener given to
 * setListener, and shows or hides the delete button depending on whether the name list is empty.
 * The name list survives recreation under the "sdList" key, written in onSaveInstanceState and
 * read in onCreate.
 */
package com.elvalia.pattern;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import common.image.pattern.PatternAdapter;
import common.image.pattern.PatternInfo;
import common.image.pattern.PatternStorage;
import common.image.resources.LayoutIds;
import app.collage.ids.ViewIds;

import java.util.ArrayList;

public class PatternOnlineFragment extends Fragment {
    public RecyclerView recyclerView;
    public RecyclerView.LayoutManager layoutManager;
    public PatternAdapter adapter;
    public Context context;
    public ArrayList<PatternInfo> patterns;
    /**
     * Always this instance; showDeleteFragment reaches the fragment manager through it.
     */
    public Fragment host = this;

    /**
     * Each row pairs a preview image URL at index 0 with an archive URL at index 1, and only index
     * 1 is tested by isDeleted; row i lines up with patternNames[i] and iconUrls[i].
     */
    public static String[][] patternUrls = {
            {"https://cdn.pattern-assets.example/patterns/preview_denim.jpg",
                    "https://cdn.pattern-assets.example/patterns/pattern_denim.zip"},
            {"https://cdn.pattern-assets.example/patterns/preview_doodle.jpg",
                    "https://cdn.pattern-assets.example/patterns/pattern_doodle.zip"},
            {"https://cdn.pattern-assets.example/patterns/preview_fur.jpg",
                    "https://cdn.pattern-assets.example/patterns/pattern_fur.zip"},
            {"https://cdn.pattern-assets.example/patterns/preview_leaf.jpg",
                    "https://cdn.pattern-assets.example/patterns/pattern_leaf.zip"},
            {"https://cdn.pattern-assets.example/patterns/preview_metal.jpg",
                    "https://cdn.pattern-assets.example/patterns/pattern_metal.zip"},
            {"https://cdn.pattern-assets.example/patterns/preview_wood.jpg",
                    "https://cdn.pattern-assets.example/patterns/pattern_wood.zip"}
    };

    /**
     * Row i holds the icons for pattern i, and rows differ in length (eight to thirteen entries),
     * so nothing may assume a fixed icon count.
     */
    public static String[][] iconUrls = {
            {"https://cdn.pattern-assets.example/patterns/icons/pattern_143.jpg",
                    "https://cdn.pattern-assets.example/patterns/icons/pattern_144.jpg",
                    "https://cdn.pattern-assets.example/patterns/icons/pattern_145.jpg",
                    "https://cdn.pattern-assets.example/patterns/icons/pattern_146.jpg",
                    "https://cdn.pattern-assets.example/patterns/icons/pattern_147.jpg",
                    "https://cdn.pattern-assets.example/patterns/icons/pattern_148.jpg",
                    "https://cdn.pattern-assets.example/patterns/icons/pattern_149.jpg",
                    "https://cdn.pattern-assets.example/patterns/icons/pattern_150.jpg",
                    "https://cdn.pattern-assets.example/patterns/icons/pattern_151.jpg"},

            {"https://cdn.pattern-assets.example/patterns/icons/pattern_152.jpg",
                    "https://cdn.pattern-assets.example/patterns/icons/pattern_153.jpg",
                    "https://cdn.pattern-assets.example/patterns/icons/pattern_154.jpg",
                    "https://cdn.pattern-assets.example/patterns/icons/pattern_155.jpg",
                    "https://cdn.pattern-assets.example/patterns/icons/pattern_156.jpg",
                    "https://cdn.pattern-assets.example/patterns/icons/pattern_157.jpg",
                    "https://cdn.pattern-assets.example/patterns/icons/pattern_158.jpg",
                    "https://cdn.pattern-assets.example/patterns/icons/pattern_159.jpg",
                    "https://cdn.pattern-assets.example/patterns/icons/pattern_160.jpg"},

            {"https://cdn.pattern-assets.example/patterns/icons/pattern_161.jpg",
                    "https://cdn.pattern-assets.example/patterns/icons/pattern_162.jpg",
                    "https://cdn.pattern-assets.example/patterns/icons/pattern_163.jpg",
                    "https://cdn.pattern-assets.example/patterns/icons/pattern_164.jpg",
                    "https://cdn.pattern-assets.example/patterns/icons/pattern_165.jpg",
                    "https://cdn.pattern-assets.example/patterns/icons/pattern_166.jpg",
                    "https://cdn.pattern-assets.example/patterns/icons/pattern_167.jpg",
                    "https://cdn.pattern-assets.example/patterns/icons/pattern_168.jpg"},

            {"https://cdn.pattern-assets.example/patterns/icons/pattern_169.jpg",
                    "https://cdn.pattern-assets.example/patterns/icons/pattern_170.jpg",
                    "https://cdn.pattern-assets.example/patterns/icons/pattern_171.jpg",
                    "https://cdn.pattern-assets.example/patterns/icons/pattern_172.jpg",
                    "https://cdn.pattern-assets.example/patterns/icons/pattern_173.jpg",
                    "https://cdn.pattern-assets.example/patterns/icons/pattern_174.jpg",
                    "https://cdn.pattern-assets.example/patterns/icons/pattern_175.jpg",
                    "https://cdn.pattern-assets.example/patterns/icons/pattern_176.jpg",
                    "https://cdn.pattern-assets.example/patterns/icons/pattern_177.jpg",
                    "https://cdn.pattern-assets.example/patterns/icons/pattern_178.jpg",
                    "https://cdn.pattern-assets.example/patterns/icons/pattern_179.jpg",
                    "https://cdn.pattern-assets.example/patterns/icons/pattern_180.jpg",
                    "https://cdn.pattern-assets.example/patterns/icons/pattern_181.jpg"},

            {"https://cdn.pattern-assets.example/patterns/icons/pattern_182.jpg",
                    "https://cdn.pattern-assets.example/patterns/icons/pattern_183.jpg",
                    "https://cdn.pattern-assets.example/patterns/icons/pattern_184.jpg",
                    "https://cdn.pattern-assets.example/patterns/icons/pattern_185.jpg",
                    "https://cdn.pattern-assets.example/patterns/icons/pattern_186.jpg",
                    "https://cdn.pattern-assets.example/patterns/icons/pattern_187.jpg",
                    "https://cdn.pattern-assets.example/patterns/icons/pattern_188.jpg",
                    "https://cdn.pattern-assets.example/patterns/icons/pattern_189.jpg",
                    "https://cdn.pattern-assets.example/patterns/icons/pattern_190.jpg"},

            {"https://cdn.pattern-assets.example/patterns/icons/pattern_191.jpg",
                    "https://cdn.pattern-assets.example/patterns/icons/pattern_192.jpg",
                    "https://cdn.pattern-assets.example/patterns/icons/pattern_193.jpg",
                    "https://cdn.pattern-assets.example/patterns/icons/pattern_194.jpg",
                    "https://cdn.pattern-assets.example/patterns/icons/pattern_195.jpg",
                    "https://cdn.pattern-assets.example/patterns/icons/pattern_196.jpg",
                    "https://cdn.pattern-assets.example/patterns/icons/pattern_197.jpg",
                    "https://cdn.pattern-assets.example/patterns/icons/pattern_198.jpg",
                    "https://cdn.pattern-assets.example/patterns/icons/pattern_199.jpg"}
    };

    /**
     * Display names in the same order as the patternUrls rows.
     */
    public static String[] patternNames = new String[]{
            "Denim",
            "Doodle",
            "Fur",
            "Leaf",
            "Metal",
            "Wood"
    };

    /**
     * Given to each detail fragment, either in showDetail or by tag lookup in onCreateView.
     */
    public PatternListener detailListener = new PatternListener() {
        @Override
        public void onAdded(String url) {
            // Recording the name before rebuilding is what drops the added pattern from this list,
            // because buildPatternList skips any URL containing a recorded name.
            addUniqueName(PatternStorage.deletedPatterns, url);
            patterns = buildPatternList();
            adapter.setData(patterns);
            listener.onAdded(url);

            // getView() is null when no view exists, and the button update is then skipped rather
            // than throwing.
            if(getView() != null){
                View deleteButton = getView().findViewById(ViewIds.button_pattern_delete);

                if(deleteButton != null)
                    deleteButton.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onRemoved(String url) {
            // Only the button is updated here and the list is not rebuilt; a non-empty name list
            // shows the button, an empty one hides it, and a null list or null view leaves it
            // unchanged.
            if (PatternStorage.deletedPatterns != null && PatternStorage.deletedPatterns.size() > 0 && getView() != null) {
                View deleteButton = getView().findViewById(ViewIds.button_pattern_delete);

                if(deleteButton != null)
                    deleteButton.setVisibility(View.VISIBLE);
            }

            if (PatternStorage.deletedPatterns != null && PatternStorage.deletedPatterns.size() == 0 && getView() != null) {
                View deleteButton = getView().findViewById(ViewIds.button_pattern_delete);

                if(deleteButton != null)
                    deleteButton.setVisibility(View.INVISIBLE);
            }
        }
    };

    /**
     * Given to the delete fragment, either in showDeleteFragment or by tag lookup in onCreateView.
     */
    public PatternListener deleteListener = new PatternListener() {
        @Override
        public void onAdded(String url) {

        }

        @Override
        public void onRemoved(String url) {
            // Rebuilds from the name list as it stands now, so a pattern whose name is no longer
            // listed comes back into this list.
            patterns = buildPatternList();
            adapter.setData(patterns);
            listener.onRemoved(url);

            // This path can only hide the button, once the last name is gone; it never shows it.
            if (PatternStorage.deletedPatterns != null && PatternStorage.deletedPatterns.size() == 0 && getView() != null) {
                View deleteButton = getView().findViewById(ViewIds.button_pattern_delete);

                if(deleteButton != null)
                    deleteButton.setVisibility(View.INVISIBLE);
            }
        }
    };

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.onActivityCreated(savedInstanceState);

        // Without a bundle the static list keeps whatever it already holds, and that list is
        // shared by every instance.
        if (savedInstanceState != null) {
            PatternStorage.deletedPatterns = savedInstanceState.getStringArrayList("sdList");

            // A bundle without the "sdList" key yields null, so an empty list is used to keep
            // later size checks meaningful.
            if (PatternStorage.deletedPatterns == null) {
                PatternStorage.deletedPatterns = new ArrayList<String>();
            }
        }
    }

    // Adds the name of the URL's parent directory unless it is already listed
    public static void addUniqueName(ArrayList<String> names, String url) {
        // For "a/b/c.zip", fullPath is "a/b", lastPathIndex is 1 and fileName is "b"; with a
        // single slash, as in "dir/f", lastPathIndex is -1 and "dir" is taken whole. A URL with no
        // slash makes substring(0, -1) throw StringIndexOutOfBoundsException.
        String fullPath = url.substring(0, url.lastIndexOf("/"));
        int lastPathIndex = fullPath.lastIndexOf("/");
        String fileName = url.substring(lastPathIndex + 1, url.lastIndexOf("/"));

        // compareTo returning 0 means exact, case-sensitive equality, so a name already present
        // leaves the list unchanged.
        for (int i = 0; i < names.size(); i++) {
            if (names.get(i).compareTo(fileName) == 0) {
                return;
            }
        }

        names.add(fileName);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.fragment_pattern_online, container, false);
        context = view.getContext();

        recyclerView = (RecyclerView) view.findViewById(ViewIds.my_recycler_view);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        // Built before the adapter exists, so the first display already excludes names restored in
        // onCreate.
        patterns = buildPatternList();
        adapter = new PatternAdapter(context, patterns);

        adapter.setOnItemClickListener(new PatternAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Reads from the adapter's own items rather than the patterns field, so the
                // position always matches the rows on screen.
                PatternInfo info = adapter.items.get(position);
                showDetail(info);
            }
        });

        recyclerView.setAdapter(adapter);

        view.findViewById(ViewIds.button_pattern_online_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back navigation is handed to the hosting activity.
                getActivity().onBackPressed();
            }
        });

        View deleteButton = view.findViewById(ViewIds.button_pattern_delete);

        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeleteFragment();
            }
        });


        // The button is only ever made visible here; no branch in this method hides it.
        if (PatternStorage.deletedPatterns != null && PatternStorage.deletedPatterns.size() > 0) {
            deleteButton.setVisibility(View.VISIBLE);
        }

        // Fragments restored by the FragmentManager after recreation are re-wired to this
        // instance's listeners; these tags must match the ones used in showDeleteFragment and
        // showDetail.
        PatternDeleteFragment deleteFrg = (PatternDeleteFragment) getFragmentManager().findFragmentByTag("PatternDeleteFragment");

        if (deleteFrg != null) {
            deleteFrg.setListener(deleteListener);
        }

        PatternDetailFragment frg = (PatternDetailFragment) getFragmentManager().findFragmentByTag("PatternDetailFragment");

        if (frg != null) {
            frg.setListener(detailListener);
        }

        return view;
    }

    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Same key that onCreate reads back.
        outState.putStringArrayList("sdList", PatternStorage.deletedPatterns);
    }

    public boolean isDeleted(String url) {
        if (PatternStorage.deletedPatterns == null || PatternStorage.deletedPatterns.isEmpty()) {
            return false;
        }

        // The test is a substring match: a recorded name "denim" hides any URL containing "denim".
        for (String name : PatternStorage.deletedPatterns) {
            if (url.contains(name)) {
                return true;
            }
        }

        return false;
    }

    public void showDeleteFragment() {
        PatternDeleteFragment frg = new PatternDeleteFragment();
        frg.setListener(deleteListener);
        // add keeps this fragment underneath instead of replacing it, the back stack entry lets
        // back remove the overlay, and commitAllowingStateLoss does not throw after state is
        // saved, though the transaction may then be lost on restore.
        host.getFragmentManager().beginTransaction().add(ViewIds.pattern_fragment_container, frg, "PatternDeleteFragment").addToBackStack("PatternDeleteFragment").commitAllowingStateLoss();
    }


    public final ArrayList<PatternInfo> buildPatternList() {
        // The field is replaced as a side effect as well as returned, and callers also assign the
        // result to patterns.
        patterns = new ArrayList<>();

        for (int i = 0; i < patternUrls.length; i++) {
            if (!isDeleted(patternUrls[i][1])) {
                // Indexes the three tables in step, so patternNames and iconUrls need at least as
                // many rows as patternUrls, or this throws ArrayIndexOutOfBoundsException.
                patterns.add(new PatternInfo(patternUrls[i][0], patternUrls[i][1], patternNames[i], iconUrls[i]));
            }
        }

        return patterns;
    }

    /**
     * Must be set before either child fragment reports an event, since both inner listeners call
     * it without a null check.
     */
    public PatternListener listener;

    public void setListener(PatternListener listener) {
        this.listener = listener;
    }

    public final void showDetail(PatternInfo info) {
        PatternDetailFragment frg = new PatternDetailFragment();
        // The pattern and its callback go in together, so the detail fragment can report adds and
        // removals back to this list.
        frg.setPattern(info, detailListener);
        getFragmentManager().beginTransaction().add(ViewIds.pattern_fragment_container, frg, "PatternDetailFragment").addToBackStack("PatternDetailFragment").commitAllowingStateLoss();
    }

    /**
     * onAdded's URL is turned into a recorded name by addUniqueName in detailListener, while
     * onRemoved's URL is only passed on to the outer listener.
     */
    public interface PatternListener {
        void onAdded(String url);

        void onRemoved(String url);
    }
}
