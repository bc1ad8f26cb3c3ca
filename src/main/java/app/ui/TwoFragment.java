/*
 * Builds the West tab's list screen. When the view is created it starts Mobile Ads, sets up the
 * list and progress bar, then either loads at once or asks for the password. startDownload hands
 * items, the adapter, the list and the progress bar to a FeedLoader on its own thread, so the
 * loader works on the same list the adapter shows. The dialog's buttons get their own listener
 * objects, built with the dialog and, for confirm, with this fragment and the inputs.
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

import com.google.android.gms.ads.MobileAds;
import com.renmeno.mmhd.R;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.adapter.ItemAdapter;

import app.loader.FeedLoader;

/**
 * Lists items for the "West" feed. It has no interstitial, so the stored "TwoFrag" flag or the
 * dialog decides at once whether the list loads.
 */
public class TwoFragment extends Fragment {
    public RecyclerView recyclerView;
    /**
     * The one list shared by the adapter and every FeedLoader this fragment starts; being final,
     * it is never replaced.
     */
    public final ArrayList items = new ArrayList();
    public ItemAdapter adapter;
    public ProgressBar progressBar;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstance) {
        View view = layoutInflater.inflate(R.layout.fragment_two, container, false);

        MobileAds.initialize(requireActivity(), new TwoFragmentCallback());

        recyclerView = view.findViewById(R.id.twoList);
        progressBar = view.findViewById(R.id.myPrgTwo);
        // The bar stays visible until code holding a reference to it hides it; this class never
        // hides it.
        progressBar.setVisibility(View.VISIBLE);

        // items is the same list given to FeedLoader in startDownload.
        adapter = new ItemAdapter(getContext(), items);
        recyclerView.setLayoutManager(new GridLayoutManager());
        recyclerView.setHasFixedSize(true);
        // Called last, after the adapter and views exist, because startDownload may run from here
        // and passes them to the loader.
        checkAndShowDialog();
        return view;
    }

    /**
     * A stored "TwoFrag" value of "two" skips the dialog. Any other value, or no value, shows it.
     */
    public final void checkAndShowDialog() {
        // The comparison is exact and case-sensitive, so only the stored text "two" skips the
        // dialog.
        if (PreferenceManager.getDefaultSharedPreferences(requireActivity()).getString("TwoFrag", "").equals("two")) {
            startDownload();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
            // Reuses the fragment's cached inflater, creating one through onGetLayoutInflater and
            // caching it the first time it is null.
            LayoutInflater inflater = this.mLayoutInflater;
            if (inflater == null) {
                inflater = onGetLayoutInflater(null);
                this.mLayoutInflater = inflater;
            }
            // Inflated with a null parent because the AlertDialog supplies the container through
            // setView.
            View dialogView = inflater.inflate(R.layout.dialog_msg, null);
            TextView dialog_title = dialogView.findViewById(R.id.dialog_title);
            EditText etText = dialogView.findViewById(R.id.etText);
            CheckBox checkBox = dialogView.findViewById(R.id.check);
            Button buttonNo = dialogView.findViewById(R.id.noexit);
            Button buttonYes = dialogView.findViewById(R.id.yesexit);

            builder.setView(dialogView);
            AlertDialog dialog = builder.create();
            // getWindow is read after create, once the dialog has a window; the transparent
            // drawable removes the default dialog background behind the custom layout.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Touching outside does not close the dialog, but Back still cancels it because
            // setCancelable is left at its default.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();

            dialog_title.setText("00000\u101b\u102d\u102f\u1000\u103a\u1011\u100a\u1037\u103a\u1015\u102b");

            buttonNo.setOnClickListener(new TwoFragmentDismissListener(dialog));

            buttonYes.setOnClickListener(new TwoFragmentPassListener(this, etText, checkBox, dialog));
        }
    }

    /**
     * Each call creates a new single-thread executor for the loader.
     */
    public final void startDownload() {
        // The feed address comes from the hosting activity's "url" extra; it is null when the
        // extra is absent and is passed on as is.
        String url = requireActivity().getIntent().getStringExtra("url");
        // A fresh executor per call; it is passed to the loader together with the task it runs.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // The loader runs off the main thread with the category "West", and every call passes it
        // the same items list.
        executor.execute(new FeedLoader(url, requireActivity(), "West", executor, items, progressBar, recyclerView, adapter));
    }
}
