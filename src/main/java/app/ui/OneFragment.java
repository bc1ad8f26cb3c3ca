/*
 * Fragment that fills a grid list with items loaded in the background, behind an interstitial ad
 * and an input dialog. onCreateView inflates the layout, starts Mobile Ads, and requests an
 * interstitial whose callbacks later call checkAndShowDialog. It also wires the RecyclerView over
 * the shared items list. checkAndShowDialog starts the download at once when the "OneFrag"
 * preference already equals "one"; otherwise it shows a dialog whose confirm button is handled by
 * ConfirmClickListener. startDownload runs a FeedLoader on a new single-thread executor and passes
 * it the items list, progress bar, list view and adapter.
 */
package app.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.widget.ConfirmClickListener;

import com.google.android.gms.ads.MobileAds;
import com.renmeno.mmhd.R;

import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.adapter.ItemAdapter;

import app.loader.FeedLoader;

public class OneFragment extends Fragment {
    public RecyclerView recyclerView;
    /**
     * The same list object goes to the adapter and to each FeedLoader, so they all share it.
     */
    public final ArrayList items = new ArrayList();
    public GridLayoutManager layoutManager;
    public ItemAdapter adapter;
    /**
     * Set by the load callback, and cleared once the ad is dismissed, fails to show or fails to
     * load.
     */
    public InterstitialAd interstitialAd;
    /**
     * These three are refreshed from the layout manager on every scroll event, so they always hold
     * the latest positions.
     */
    public int firstVisibleItem;
    public int totalItemCount;
    public int visibleItemCount;
    public ProgressBar progressBar;
    /**
     * Set to true when the user starts dragging, and reset to false once the end of the list is in
     * view.
     */
    public Boolean loadingMore = Boolean.valueOf(false);

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstance) {
        View view = layoutInflater.inflate(R.layout.fragment_one, container, false);

        // Nothing in onCreateView starts the download; it begins from checkAndShowDialog, which
        // the ad callbacks call after the ad closes or fails.
        MobileAds.initialize(requireActivity(), new OneFragmentCallback());
        InterstitialAd.load(requireActivity(), requireActivity().getString(R.string.inter_one), new AdRequest(new AdRequest.Builder()), new OneFragmentLoadCallback(this));

        recyclerView = view.findViewById(R.id.oneList);
        progressBar = view.findViewById(R.id.myPrgOne);
        // The progress bar is made visible here and later handed to FeedLoader in startDownload.
        progressBar.setVisibility(View.VISIBLE);

        // The adapter is built over items and passed to FeedLoader in startDownload.
        adapter = new ItemAdapter(getContext(), items);
        getActivity();
        layoutManager = new GridLayoutManager();
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                totalItemCount = layoutManager.getItemCount();
                visibleItemCount = layoutManager.getChildCount();

                // firstVisibleItem + visibleItemCount == totalItemCount means the last item is on
                // screen. For example, first 8, visible 4 and total 12 clear the flag, while a
                // total of 20 leaves it set.
                if (loadingMore && firstVisibleItem + visibleItemCount == totalItemCount) {
                    loadingMore = false;
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Only the start of a user drag sets the flag; settling and idle states leave it
                // unchanged.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    loadingMore = true;
                }
            }
        });
        return view;
    }

    public final void checkAndShowDialog() {
        // The stored value "one" under "OneFrag" skips the dialog; when the key is missing, the
        // default "" does not match and the dialog is shown.
        if (PreferenceManager.getDefaultSharedPreferences(requireActivity()).getString("OneFrag", "").equals("one")) {
            startDownload();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
            // The inflater in mLayoutInflater is created on first use and reused for later dialogs.
            LayoutInflater inflater = this.mLayoutInflater;
            if (inflater == null) {
                inflater = onGetLayoutInflater(null);
                this.mLayoutInflater = inflater;
            }
            View dialogView = inflater.inflate(R.layout.dialog_msg, null);
            TextView dialog_title = dialogView.findViewById(R.id.dialog_title);
            EditText etText = dialogView.findViewById(R.id.etText);
            CheckBox checkBox = dialogView.findViewById(R.id.check);
            Button buttonNo = dialogView.findViewById(R.id.noexit);
            Button buttonYes = dialogView.findViewById(R.id.yesexit);

            builder.setView(dialogView);
            AlertDialog dialog = builder.create();
            // The transparent window background lets the inflated dialog_msg layout provide the
            // dialog's whole look.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Touches outside the dialog do not dismiss it; the No button dismisses it through
            // TwoFragmentDismissListener.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();

            dialog_title.setText("00000\u101b\u102d\u102f\u1000\u103a\u1011\u100a\u1037\u103a\u1015\u102b");

            buttonNo.setOnClickListener(new TwoFragmentDismissListener(dialog));

            buttonYes.setOnClickListener(new ConfirmClickListener(this, etText, checkBox, dialog, 1));
        }
    }

    public final void startDownload() {
        // The url comes from the "url" extra of the hosting activity's intent and is null when
        // that extra is absent.
        String url = requireActivity().getIntent().getStringExtra("url");
        // Each call creates a new single-thread executor, and FeedLoader receives that executor
        // along with the views and list.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new FeedLoader(url, requireActivity(), "Myanmar", executor, items, progressBar, recyclerView, adapter));
    }
}
