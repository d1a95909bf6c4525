/*
 * Shows the files of a user-granted document tree in a grid and lets the user select and save
 * them. When a tree URI is stored, onCreateView starts LoadStatusesTask, which lists the tree off
 * the UI thread, fills statusItems and hands off to ShowStatusesRunnable to build the
 * StatusAdapter. The access button opens the system tree picker, and onActivityResult persists the
 * grant, stores the URI and reloads. selectedItems mirrors the selected flags in statusItems and
 * is kept in step by the adapter callback, the select-all box and the save button.
 */
package app.status.recent.ui;

import app.media.model.TextParcel;
import app.status.recent.adapter.StatusAdapter;
import app.util.ArrayUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.provider.DocumentsContract;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.documentfile.provider.DocumentFile;
import androidx.documentfile.provider.DocumentsContractApi19;
import androidx.documentfile.provider.TreeDocumentFile;
import androidx.fragment.app.Fragment;

import com.lanvedor.status.downloader.storysaver.download.video.downloader.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class RecentStatusFragment2 extends Fragment implements StatusAdapter.SelectionListener {
    public StatusAdapter adapter;
    public LinearLayout accessButton;
    public GridView imageGrid;
    public CheckBox selectAllCheckBox;
    public LinearLayout actionLayout;
    public LoadStatusesTask loadTask;
    public RelativeLayout emptyLayout;
    public RelativeLayout loaderLayout;
    /**
     * Request code passed to startActivityForResult for the tree picker and matched again in
     * onActivityResult.
     */
    public int treeRequestCode = 101;
    /** The type listed; the Videos page of the pager sets "video/mp4". */
    public String mimeType = "image/jpeg";
    public ArrayList<TextParcel> selectedItems = new ArrayList();
    /**
     * Replaced by a fresh list on every load rather than cleared, so an adapter keeps the list it
     * was built with until a new adapter is set.
     */
    public ArrayList<TextParcel> statusItems = new ArrayList();


    /**
     * Runs in three steps: onPreExecute shows only the loader, doInBackground fills statusItems
     * off the UI thread, and onPostExecute schedules ShowStatusesRunnable to publish the result.
     */
    public class LoadStatusesTask extends AsyncTask<Void, Void, Void> {
        // outer fragment, used by ShowStatusesRunnable
        public final RecentStatusFragment2 fragment = RecentStatusFragment2.this;
        public DocumentFile[] files;

        @Override
        public Void doInBackground(Void[] params) {
            this.files = null;
            // Reset before listing, so a missing or unusable tree leaves an empty list and
            // ShowStatusesRunnable shows the empty view.
            statusItems = new ArrayList<>();
            this.files = loadDocumentFiles();
            if (files == null) {
                return null;
            }
            // Sorting before filtering makes statusItems newest first; files with equal times
            // compare as 0 and keep their listing order, since Arrays.sort on objects is stable.
            Arrays.sort(files, new DateComparator(this));
            for (int i = 0; i < files.length; i++) {
                // Only entries whose c() matches mimeType (case-insensitive) and whose d()
                // text lacks ".nomedia" are listed.
                if (!files[i].getUri().toString().contains(".nomedia") && files[i].getType().equalsIgnoreCase(mimeType)) {
                    statusItems.add(new TextParcel(files[i].getUri().toString()));
                }

            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            // The Handler binds to the looper of the thread calling onPostExecute, which is the UI
            // thread, and the runnable runs 1000 ms later.
            new Handler().postDelayed(new ShowStatusesRunnable(this), 1000);
        }


        @Override
        public void onPreExecute() {
            super.onPreExecute();
            loaderLayout.setVisibility(View.VISIBLE);
            imageGrid.setVisibility(View.GONE);
            accessButton.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.GONE);

        }
    }

    /**
     * Returns the direct children of the stored tree root, or null when that root is missing, not
     * a directory, or not both readable and writable; requireContext throws if the fragment is
     * detached, and this also runs on the background thread.
     */
    public DocumentFile[] loadDocumentFiles() {
        Context ctx = requireContext().getApplicationContext();
        //Use Persisted uri
        Uri
                uri = Uri.parse(ArrayUtils.getTreeUri(getActivity()));
        //Generate DocumentFile from Persisted Uri
        Uri uri2 = DocumentsContract.buildDocumentUriUsingTree(uri, DocumentsContract.getTreeDocumentId(uri));
        TreeDocumentFile rootDocFile = new TreeDocumentFile(null, ctx, uri2);
        Boolean rootDocExists = rootDocFile.exists() && "vnd.android.document/directory".equals(DocumentsContractApi19.getRawType(rootDocFile.mContext, rootDocFile.mUri)) && DocumentsContractApi19.canRead(rootDocFile.mContext, rootDocFile.mUri) && DocumentsContractApi19.canWrite(rootDocFile.mContext, rootDocFile.mUri);
        // return null if the root is not a usable directory
        if (!rootDocExists) {
            return null;
        }
        DocumentFile[] files = rootDocFile.listFiles();
        return files;
    }

    /**
     * Two results are handled: 10/10 reloads the list on this thread, and treeRequestCode with
     * RESULT_OK saves the chosen tree and loads it in the background.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (adapter != null) {
            Log.d("MyAdapter", "onActivityResult");
        }
        if (requestCode == 10 && resultCode == 10) {

            // Unlike the background load, this path keeps the files in listing order without the
            // date sort, and a null listing yields an empty adapter.
            statusItems = new ArrayList();
            DocumentFile[] loadDocumentFiles = loadDocumentFiles();

            for (int i = 0; loadDocumentFiles != null && i < loadDocumentFiles.length; i++) {
                if (!loadDocumentFiles[i].getUri().toString().contains(".nomedia") && loadDocumentFiles[i].getType().equalsIgnoreCase(mimeType)) {
                    statusItems.add(new TextParcel(loadDocumentFiles[i].getUri().toString()));
                }
            }
            // A new adapter is built because statusItems is now a new list; the action bar and
            // select-all box are reset with it.
            adapter = new StatusAdapter(this, statusItems, this);
            imageGrid.setAdapter(adapter);
            actionLayout.setVisibility(View.GONE);
            selectAllCheckBox.setChecked(false);
        }
        if (requestCode == treeRequestCode && resultCode == Activity.RESULT_OK) {
            Uri data = intent.getData();
            try {
                // A failure here is only logged and the URI is still stored.
                requireContext().getContentResolver().takePersistableUriPermission(data, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } catch (Exception e) {
                e.printStackTrace();
            }
            ArrayUtils.getPreferences(getActivity()).edit().putString("wa_tree_uri", data.toString()).apply();
            loadTask = new LoadStatusesTask();
            loadTask.execute(new Void[0]);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.gb_recent_frag, viewGroup, false);
        emptyLayout = inflate.findViewById(R.id.emptyLay);
        imageGrid = inflate.findViewById(R.id.WorkImageGrid);
        loaderLayout = inflate.findViewById(R.id.loaderLay);
        actionLayout = inflate.findViewById(R.id.actionLay);
        inflate.findViewById(R.id.deleteIV).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
            }

        });

        LinearLayout saveLay = inflate.findViewById(R.id.downloadIV);
        saveLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedItems.isEmpty()) {
                    return;
                }
                // becomes 0 once a selected item fails to save
                int result = 65535;
                List<TextParcel> savedStatuses = new ArrayList<>();
                for (final TextParcel recentStatusModel : selectedItems) {
                    // An item counts as saved only if its document still exists and
                    // ArrayUtils.saveStatus reports success; otherwise it is deselected and result
                    // drops to 0. For example, three selected items with one deleted meanwhile
                    // save two and still show save_error.
                    if (DocumentFile.fromSingleUri(getActivity(), Uri.parse(recentStatusModel.text)).exists() && ArrayUtils.saveStatus(getActivity(), recentStatusModel.text)) {
                        savedStatuses.add(recentStatusModel);
                        continue;
                    }
                    recentStatusModel.selected = false;
                    result = 0;
                }
                // After saving, every processed item is left unselected and the selection list
                // emptied, so the adapter refresh shows no checks.
                selectedItems.clear();
                Iterator<TextParcel> it = savedStatuses.iterator();
                while (it.hasNext()) {
                    TextParcel next = it.next();
                    statusItems.contains(false);
                    next.selected = false;
                }
                adapter.notifyDataSetChanged();
                if (result == 0) {
                    Toast.makeText(getContext(), getResources().getString(R.string.save_error), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getActivity(), getResources().getString(R.string.save_success), Toast.LENGTH_SHORT).show();
                }
                // This setChecked is programmatic, so the checkbox listener's isPressed guard
                // keeps it from reselecting.
                actionLayout.setVisibility(View.GONE);
                selectAllCheckBox.setChecked(false);
            }

        });
        selectAllCheckBox = inflate.findViewById(R.id.selectAll);
        selectAllCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // isPressed is true only for a user tap, which keeps the programmatic setChecked
                // calls elsewhere in this class from rerunning this logic.
                if (compoundButton.isPressed()) {
                    selectedItems.clear();
                    // select everything if any item is still unselected
                    boolean selectAll = isChecked;
                    for (int i = 0; i < statusItems.size(); i++) {
                        if (!statusItems.get(i).selected) {
                            selectAll = true;
                            break;
                        }
                    }
                    if (!selectAll) {
                        for (int i = 0; i < statusItems.size(); i++) {
                            statusItems.get(i).selected = false;
                        }
                        actionLayout.setVisibility(View.GONE);
                    } else {
                        for (int i = 0; i < statusItems.size(); i++) {
                            statusItems.get(i).selected = true;
                            selectedItems.add(statusItems.get(i));
                        }
                        selectAllCheckBox.setChecked(true);
                        actionLayout.setVisibility(View.VISIBLE);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
        accessButton = inflate.findViewById(R.id.sAccessBtn);


        accessButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // The install check looks up a fixed package name and treats NameNotFoundException
                // as not installed.
                boolean isWhatsAppInstalled = false;
                PackageManager pm = getContext().getPackageManager();


                try {
                    pm.getPackageInfo("com.lanvedor", PackageManager.GET_ACTIVITIES);
                    isWhatsAppInstalled = true;

                } catch (PackageManager.NameNotFoundException e) {
                    isWhatsAppInstalled = false;
                }
                if (isWhatsAppInstalled) {
                    StorageManager sm = (StorageManager) getActivity().getSystemService(Context.STORAGE_SERVICE);

                    // Checks whether the folder exists under Android/media; the result picks which
                    // relative path, percent-encoded with %2F for '/', seeds the picker's start
                    // location.
                    String extr = Environment.getExternalStorageDirectory() + File.separator + "Android/media/com.lanvedor/WhatsApp" + File.separator + "Media" + File.separator + ".Statuses";

                    if ((new File(extr)).isDirectory()) {

                        extr = "Android%2Fmedia%2Fcom.lanvedor%2FWhatsApp%2FMedia%2F.Statuses";

                    } else {

                        extr = "WhatsApp%2FMedia%2F.Statuses";

                    }

                    String stripped_uri;
                    Intent intent;

                    // From API 29 the primary volume's picker intent supplies an initial root URI;
                    // replacing /root/ with /document/ and appending %3A (an encoded ':') plus the
                    // path makes it a document URI for the folder. Older versions build the same
                    // form from a fixed provider URI.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        StorageVolume volume = sm.getPrimaryStorageVolume();

                        intent = volume.createOpenDocumentTreeIntent();
                        Uri uri = intent.getParcelableExtra("android.provider.extra.INITIAL_URI");

                        stripped_uri = uri.toString();
                        stripped_uri = stripped_uri.replace("/root/", "/document/");

                        String sAccess = stripped_uri + "%3A" + extr;
                        Uri uri2 = Uri.parse(sAccess);
                        intent.putExtra("android.provider.extra.INITIAL_URI", uri2);

                    } else {
                        Uri uri = Uri.parse("content://com.android.externalstorage.documents/document/primary");

                        intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
                        intent.putExtra("android.provider.extra.INITIAL_URI", Uri.parse(uri + "%3A" + extr));
                    }
                    // These flags ask for a read-write, persistable grant covering the whole
                    // subtree, which onActivityResult then persists.
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
                    startActivityForResult(intent, treeRequestCode);
                } else {
                    Toast.makeText(getActivity(), "Please Install WhatsApp For Download Status!!!!!", Toast.LENGTH_SHORT).show();
                }

            }
        });
        // Loading starts at once only when a tree URI is already stored; otherwise nothing loads
        // until the picker returns.
        if (!ArrayUtils.getTreeUri(getActivity()).equals("")) {
            loadTask = new LoadStatusesTask();
            loadTask.execute(new Void[0]);
        }
        return inflate;
    }

    @Override
    public void S() {
        this.F = true;
        // cancel(true) interrupts a running doInBackground and stops onPostExecute from scheduling
        // the runnable; a runnable already posted still runs.
        LoadStatusesTask loadStatusesTask = loadTask;
        if (loadStatusesTask != null) {
            loadStatusesTask.cancel(true);
        }
    }

    @Override
    public void onSelectionChanged(View view, List<TextParcel> list) {
        // Rebuilds selectedItems from the adapter's list on each change rather than tracking
        // single toggles, so it matches the selected flags in list.
        selectedItems.clear();
        for (TextParcel recentStatusModel : list) {
            if (recentStatusModel.selected) {
                selectedItems.add(recentStatusModel);
            }
        }
        // Both setChecked calls below are programmatic and so pass through the isPressed guard
        // without effect; with both lists empty the box is first checked and then unchecked.
        if (selectedItems.size() == statusItems.size()) {
            selectAllCheckBox.setChecked(true);
        }
        if (selectedItems.isEmpty()) {
            selectAllCheckBox.setChecked(false);
            actionLayout.setVisibility(View.GONE);
            return;
        }
        actionLayout.setVisibility(View.VISIBLE);
    }
}
