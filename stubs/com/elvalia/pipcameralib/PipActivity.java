// Stand-in for the absent PIP editor (com.elvalia.pipcameralib): takes the extras MainActivity passes
// (selectedImagePath, isSession, MAX_SIZE), shows the photo, the project's PIP frame list (app/pip) and the online
// frames (app/grid, catalogue from the local server), marks the chosen frame, and saves to the share screen.
package com.elvalia.pipcameralib;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvalia.editorstandin.StandInEditorActivity;
import com.elvalia.pipcamera.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;

import app.grid.GridEntity;
import app.grid.HeaderGridAdapter;
import app.grid.PipOnlineAdapter;
import app.pip.PipAdapter;
import app.pip.PipEntities;
import localserver.LocalServer;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class PipActivity extends StandInEditorActivity {

    /** The online frames catalogue: {"frames":[{"url":"...","id":"..."}]}. */
    public static final String ONLINE_FRAMES_URL = "https://pip.example/pip/online_frames.json";

    public RecyclerView pipRecyclerView;
    public RecyclerView onlineRecyclerView;
    public PipAdapter pipAdapter;
    public PipOnlineAdapter onlineAdapter;
    public HeaderGridAdapter headerGridAdapter;
    public final ArrayList<GridEntity> onlineFrames = new ArrayList<>();
    public int selectedFrame = 0;
    public String selectedOnlineFrameUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout lists = new LinearLayout(this);
        lists.setOrientation(LinearLayout.VERTICAL);
        partsContainer.addView(lists);

        pipRecyclerView = new RecyclerView(this);
        pipRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        pipAdapter = new PipAdapter(new ArrayList<>(Arrays.asList(PipEntities.entities)));
        pipAdapter.setListener((position, isFromSdCard) -> selectedFrame = position);
        pipRecyclerView.setAdapter(pipAdapter);
        lists.addView(pipRecyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        onlineRecyclerView = new RecyclerView(this);
        onlineRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        onlineAdapter = new PipOnlineAdapter(this, onlineFrames);
        onlineAdapter.setOnItemClickListener(position -> selectedOnlineFrameUrl = onlineAdapter.getItem(position).title);
        headerGridAdapter = new HeaderGridAdapter(this, R.layout.pip_online_header, R.id.textViewPipOnlineHeader,
                onlineRecyclerView, onlineAdapter);
        onlineRecyclerView.setAdapter(headerGridAdapter);
        lists.addView(onlineRecyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        loadOnlineFrames();
    }

    /** Fetches the catalogue off the main thread and shows its frames under a header; a failure shows none. */
    public void loadOnlineFrames() {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            ArrayList<GridEntity> frames = new ArrayList<>();
            try (Response response = new OkHttpClient().newCall(
                    new Request.Builder().url(LocalServer.resolve(ONLINE_FRAMES_URL)).build()).execute()) {
                if (response.isSuccessful() && response.body() != null) {
                    OnlineFrames catalogue = new Gson().fromJson(response.body().string(), OnlineFrames.class);
                    if (catalogue != null && catalogue.frames != null) {
                        for (OnlineFrame frame : catalogue.frames) {
                            frames.add(new GridEntity(LocalServer.resolve(frame.url), frame.id));
                        }
                    }
                }
            } catch (Exception ignored) {
                // no catalogue: the online list stays empty
            }
            main.post(() -> showOnlineFrames(frames));
        }).start();
    }

    public void showOnlineFrames(ArrayList<GridEntity> frames) {
        if (isDestroyed()) {
            return;
        }
        onlineFrames.clear();
        onlineFrames.addAll(frames);
        onlineAdapter.notifyDataSetChanged();
        if (!frames.isEmpty()) {
            headerGridAdapter.setHeaders(new HeaderGridAdapter.HeaderItem[]{
                    new HeaderGridAdapter.HeaderItem(0, getString(R.string.pip_online_frames))});
        }
    }

    static final class OnlineFrames {
        ArrayList<OnlineFrame> frames;
    }

    static final class OnlineFrame {
        String url;
        String id;
    }
}
