/*
 * Builds a full-screen activity that lists 99 decoration previews vertically and rewrites the text
 * of every preview as the user types into one input field. onCreate fills the shared decorations
 * list, hands it to a DecorationAdapter and then wires the views. A text watcher copies the
 * field's text into each Preview and refreshes that adapter. The close button deletes one
 * character on tap and all text on long press, and the symbol button opens a bottom sheet whose
 * grid appends symbols into the same field. Back, from the system or the on-screen button, shows
 * an interstitial first and finishes only when its callback fires.
 */
package com.lanvedor.status.downloader.storysaver.download.video.downloader.chat.fragements;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.util.ArrayUtils;
import ads.BannerAdHelper;
import ads.InterstitialAdHelper;
import app.ads.dialog.StringListChecker;
import app.stylish.adapter.DecorationAdapter;
import app.stylish.adapter.SheetAdapter;
import app.text.transform.Preview;
import app.ui.symbols.BackspaceListener;
import app.ui.symbols.ClearTextListener;
import app.ui.symbols.SymbolPickerListener;
import app.ui.symbols.TextAppender;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvedor.status.downloader.storysaver.download.video.downloader.R;

import java.util.ArrayList;

/**
 * Activity holding the preview list, the input field and the buttons that edit it; all state lives
 * in the public fields below and in the adapter created in onCreate.
 */
public class Cs_decoration_frag extends AppCompatActivity {
    /**
     * Main preview list; the symbol sheet builds its own grid in a local variable of the same
     * name, which shadows this field inside the click handler.
     */
    public RecyclerView recyclerView;
    /**
     * Views looked up in onCreate after setContentView; they stay null until then, so they are
     * used only from there or from listeners attached there.
     */
    public ImageView backButton,closeButton, symbolButton;
    /**
     * The single input field that is read by the text watcher and edited by the close button, the
     * long press and the symbol sheet.
     */
    public EditText editText;
    /**
     * Starts empty for each new instance and holds exactly 99 Preview objects once onCreate
     * returns, in order from "Decoration 1" to "Decoration 99"; the adapter is built from it, and
     * the watcher mutates its elements.
     */
    public ArrayList<Preview> decorations = new ArrayList<>();

    /**
     * Back first goes through InterstitialAdHelper.showInterstitial. The activity finishes only from the
     * AdFinishedCallback, so a callback that never fires leaves the screen open.
     */
    @Override
    public void onBackPressed() {
        // The third argument is the result of StringListChecker.isListedKeywordAlt for the key
        // "inter_downloadinsta", evaluated each time back is pressed.
        InterstitialAdHelper.showInterstitial(this, new InterstitialAdHelper.AdFinishedCallback() {
            @Override
            public void onFinished() {
                // Closing from inside the callback keeps the activity visible until the ad flow
                // reports it has finished.
                finish();
            }
        }, StringListChecker.isListedKeywordAlt("inter_downloadinsta"));
    }

    /**
     * Step order matters: window features and flags come first, then the layout, and then every
     * findViewById call. The list is filled before the adapter is created, and the adapter exists
     * before the text watcher that refreshes it is attached.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must run first so the AppCompat delegate is set up before the window
        // is configured.
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Passing the fullscreen flag as both value and mask sets only that flag and leaves the other
        // window flags unchanged.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Every findViewById call below depends on this layout being inflated first; before this
        // call they return null.
        setContentView(R.layout.cs_frag_docoration);
        // Loads a banner into this activity using the key "banner_downloadedfb".
        BannerAdHelper.loadBanner(this, "banner_downloadedfb");
        backButton= findViewById(R.id.btn_backl);

        // The on-screen back button calls onBackPressed, so it follows the same
        // interstitial-then-finish path as the system back key.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        closeButton= findViewById(R.id.cs_close);
        symbolButton= findViewById(R.id.cs_symbol_desc);
        // Both branches leave the list with the same 99 entries in the same order. On a new
        // instance the field initializer guarantees the empty branch is taken.
        if (decorations.isEmpty()){




        // Each Preview is built with the label "Decoration N", where N runs from 1 to 99. The
        // order of the add calls below fixes the row order in the list.
        Preview one = new Preview("Decoration 1");
        Preview two = new Preview("Decoration 2");
        Preview three = new Preview("Decoration 3");
        Preview four = new Preview("Decoration 4");
        Preview five = new Preview("Decoration 5");
        Preview six = new Preview("Decoration 6");
        Preview seven = new Preview("Decoration 7");
        Preview eight = new Preview("Decoration 8");
        Preview nine = new Preview("Decoration 9");
        Preview ten = new Preview("Decoration 10");
        Preview eleven = new Preview("Decoration 11");
        Preview twelve = new Preview("Decoration 12");
        Preview thirteen = new Preview("Decoration 13");
        Preview fourteen = new Preview("Decoration 14");
        Preview fifteen = new Preview("Decoration 15");
        Preview sixteen = new Preview("Decoration 16");
        Preview seventeen = new Preview("Decoration 17");
        Preview eighteen = new Preview("Decoration 18");
        Preview nineteen = new Preview("Decoration 19");
        Preview twenty = new Preview("Decoration 20");
        Preview twentyone = new Preview("Decoration 21");
        Preview twentytwo = new Preview("Decoration 22");
        Preview twentythree = new Preview("Decoration 23");
        Preview twentyfour = new Preview("Decoration 24");
        Preview twentyfive = new Preview("Decoration 25");
        Preview twentysix = new Preview("Decoration 26");
        Preview twentyseven = new Preview("Decoration 27");
        Preview twentyeight = new Preview("Decoration 28");
        Preview twentynine = new Preview("Decoration 29");
        Preview thirty = new Preview("Decoration 30");
        Preview thirtyone = new Preview("Decoration 31");
        Preview thirtytwo = new Preview("Decoration 32");
        Preview thirtythree = new Preview("Decoration 33");
        Preview thirtyfour = new Preview("Decoration 34");
        Preview thirtyfive = new Preview("Decoration 35");
        Preview thirtysix = new Preview("Decoration 36");
        Preview thirtyseven = new Preview("Decoration 37");
        Preview thirtyeight = new Preview("Decoration 38");
        Preview thirtynine = new Preview("Decoration 39");
        Preview forty = new Preview("Decoration 40");
        Preview fortyone = new Preview("Decoration 41");
        Preview fortytwo = new Preview("Decoration 42");
        Preview fortythree = new Preview("Decoration 43");
        Preview fortyfour = new Preview("Decoration 44");
        Preview fortyfive = new Preview("Decoration 45");
        Preview fortysix = new Preview("Decoration 46");
        Preview fortyseven = new Preview("Decoration 47");
        Preview fortyeight = new Preview("Decoration 48");
        Preview fortynine = new Preview("Decoration 49");
        Preview fifty = new Preview("Decoration 50");
        Preview fiftyone = new Preview("Decoration 51");
        Preview fiftytwo = new Preview("Decoration 52");
        Preview fiftythree = new Preview("Decoration 53");
        Preview fiftyfour = new Preview("Decoration 54");
        Preview fiftyfive = new Preview("Decoration 55");
        Preview fiftysix = new Preview("Decoration 56");
        Preview fiftyseven = new Preview("Decoration 57");
        Preview fiftyeight = new Preview("Decoration 58");
        Preview fiftynine= new Preview("Decoration 59");
        Preview sixty= new Preview("Decoration 60");
        Preview sixtyone = new Preview("Decoration 61");
        Preview sixtytwo = new Preview("Decoration 62");
        Preview sixtythree = new Preview("Decoration 63");
        Preview sixtyfour = new Preview("Decoration 64");
        Preview sixtyfive = new Preview("Decoration 65");
        Preview sixtysix= new Preview("Decoration 66");
        Preview sixtyseven = new Preview("Decoration 67");
        Preview sixtyeight = new Preview("Decoration 68");
        Preview sixtynine = new Preview("Decoration 69");
        Preview seventy = new Preview("Decoration 70");
        Preview seventyone = new Preview("Decoration 71");
        Preview seventytwo= new Preview("Decoration 72");
        Preview seventythree = new Preview("Decoration 73");
        Preview seventyfour = new Preview("Decoration 74");
        Preview seventyfive = new Preview("Decoration 75");
        Preview seventysix = new Preview("Decoration 76");
        Preview seventyseven= new Preview("Decoration 77");
        Preview seventyeight = new Preview("Decoration 78");
        Preview seventynine = new Preview("Decoration 79");
        Preview eighty = new Preview("Decoration 80");
        Preview eightyone = new Preview("Decoration 81");
        Preview eightytwo= new Preview("Decoration 82");
        Preview eightythree = new Preview("Decoration 83");
        Preview eightyfour = new Preview("Decoration 84");
        Preview eightyfive = new Preview("Decoration 85");
        Preview eightysix = new Preview("Decoration 86");
        Preview eightyseven= new Preview("Decoration 87");
        Preview eightyeight = new Preview("Decoration 88");
        Preview eightynine = new Preview("Decoration 89");
        Preview ninety = new Preview("Decoration 90");
        Preview ninetyone = new Preview("Decoration 91");
        Preview ninetytwo= new Preview("Decoration 92");
        Preview ninetythree = new Preview("Decoration 93");
        Preview ninetyfour = new Preview("Decoration 94");
        Preview ninetyfive = new Preview("Decoration 95");
        Preview ninetysix = new Preview("Decoration 96");
        Preview ninetyseven = new Preview("Decoration 97");
        Preview ninetyeight = new Preview("Decoration 98");
        Preview ninetynine = new Preview("Decoration 99");
        // Adding in ascending order puts "Decoration 1" at index 0, which is the top row of the
        // vertical list, and "Decoration 99" at index 98.
        decorations.add(one);
        decorations.add(two);
        decorations.add(three);
        decorations.add(four);
        decorations.add(five);
        decorations.add(six);
        decorations.add(seven);
        decorations.add(eight);
        decorations.add(nine);
        decorations.add(ten);
        decorations.add(eleven);
        decorations.add(twelve);
        decorations.add(thirteen);
        decorations.add(fourteen);
        decorations.add(fifteen);
        decorations.add(sixteen);
        decorations.add(seventeen);
        decorations.add(eighteen);
        decorations.add(nineteen);
        decorations.add(twenty);
        decorations.add(twentyone);
        decorations.add(twentytwo);
        decorations.add(twentythree);
        decorations.add(twentyfour);
        decorations.add(twentyfive);
        decorations.add(twentysix);
        decorations.add(twentyseven);
        decorations.add(twentyeight);
        decorations.add(twentynine);
        decorations.add(thirty);
        decorations.add(thirtyone);
        decorations.add(thirtytwo);
        decorations.add(thirtythree);
        decorations.add(thirtyfour);
        decorations.add(thirtyfive);
        decorations.add(thirtysix);
        decorations.add(thirtyseven);
        decorations.add(thirtyeight);
        decorations.add(thirtynine);
        decorations.add(forty);
        decorations.add(fortyone);
        decorations.add(fortytwo);
        decorations.add(fortythree);
        decorations.add(fortyfour);
        decorations.add(fortyfive);
        decorations.add(fortysix);
        decorations.add(fortyseven);
        decorations.add(fortyeight);
        decorations.add(fortynine);
        decorations.add(fifty);
        decorations.add(fiftyone);
        decorations.add(fiftytwo);
        decorations.add(fiftythree);
        decorations.add(fiftyfour);
        decorations.add(fiftyfive);
        decorations.add(fiftysix);
        decorations.add(fiftyseven);
        decorations.add(fiftyeight);
        decorations.add(fiftynine);
        decorations.add(sixty);
        decorations.add(sixtyone);
        decorations.add(sixtytwo);
        decorations.add(sixtythree);
        decorations.add(sixtyfour);
        decorations.add(sixtyfive);
        decorations.add(sixtysix);
        decorations.add(sixtyseven);
        decorations.add(sixtyeight);
        decorations.add(sixtynine);
        decorations.add(seventy);
        decorations.add(seventyone);
        decorations.add(seventytwo);
        decorations.add(seventythree);
        decorations.add(seventyfour);
        decorations.add(seventyfive);
        decorations.add(seventysix);
        decorations.add(seventyseven);
        decorations.add(seventyeight);
        decorations.add(seventynine);
        decorations.add(eighty);
        decorations.add(eightyone);
        decorations.add(eightytwo);
        decorations.add(eightythree);
        decorations.add(eightyfour);
        decorations.add(eightyfive);
        decorations.add(eightysix);
        decorations.add(eightyseven);
        decorations.add(eightyeight);
        decorations.add(eightynine);
        decorations.add(ninety);
        decorations.add(ninetyone);
        decorations.add(ninetytwo);
        decorations.add(ninetythree);
        decorations.add(ninetyfour);
        decorations.add(ninetyfive);
        decorations.add(ninetysix);
        decorations.add(ninetyseven);
        decorations.add(ninetyeight);
        decorations.add(ninetynine);
    } else{
        // Clearing before refilling keeps the count at 99; without it a second fill would append
        // after the old entries and give 198 rows.
        decorations.clear();
        // Same 99 labels as the other branch, so the resulting list does not depend on which
        // branch ran.
        Preview one = new Preview("Decoration 1");
        Preview two = new Preview("Decoration 2");
        Preview three = new Preview("Decoration 3");
        Preview four = new Preview("Decoration 4");
        Preview five = new Preview("Decoration 5");
        Preview six = new Preview("Decoration 6");
        Preview seven = new Preview("Decoration 7");
        Preview eight = new Preview("Decoration 8");
        Preview nine = new Preview("Decoration 9");
        Preview ten = new Preview("Decoration 10");
        Preview eleven = new Preview("Decoration 11");
        Preview twelve = new Preview("Decoration 12");
        Preview thirteen = new Preview("Decoration 13");
        Preview fourteen = new Preview("Decoration 14");
        Preview fifteen = new Preview("Decoration 15");
        Preview sixteen = new Preview("Decoration 16");
        Preview seventeen = new Preview("Decoration 17");
        Preview eighteen = new Preview("Decoration 18");
        Preview nineteen = new Preview("Decoration 19");
        Preview twenty = new Preview("Decoration 20");
        Preview twentyone = new Preview("Decoration 21");
        Preview twentytwo = new Preview("Decoration 22");
        Preview twentythree = new Preview("Decoration 23");
        Preview twentyfour = new Preview("Decoration 24");
        Preview twentyfive = new Preview("Decoration 25");
        Preview twentysix = new Preview("Decoration 26");
        Preview twentyseven = new Preview("Decoration 27");
        Preview twentyeight = new Preview("Decoration 28");
        Preview twentynine = new Preview("Decoration 29");
        Preview thirty = new Preview("Decoration 30");
        Preview thirtyone = new Preview("Decoration 31");
        Preview thirtytwo = new Preview("Decoration 32");
        Preview thirtythree = new Preview("Decoration 33");
        Preview thirtyfour = new Preview("Decoration 34");
        Preview thirtyfive = new Preview("Decoration 35");
        Preview thirtysix = new Preview("Decoration 36");
        Preview thirtyseven = new Preview("Decoration 37");
        Preview thirtyeight = new Preview("Decoration 38");
        Preview thirtynine = new Preview("Decoration 39");
        Preview forty = new Preview("Decoration 40");
        Preview fortyone = new Preview("Decoration 41");
        Preview fortytwo = new Preview("Decoration 42");
        Preview fortythree = new Preview("Decoration 43");
        Preview fortyfour = new Preview("Decoration 44");
        Preview fortyfive = new Preview("Decoration 45");
        Preview fortysix = new Preview("Decoration 46");
        Preview fortyseven = new Preview("Decoration 47");
        Preview fortyeight = new Preview("Decoration 48");
        Preview fortynine = new Preview("Decoration 49");
        Preview fifty = new Preview("Decoration 50");
        Preview fiftyone = new Preview("Decoration 51");
        Preview fiftytwo = new Preview("Decoration 52");
        Preview fiftythree = new Preview("Decoration 53");
        Preview fiftyfour = new Preview("Decoration 54");
        Preview fiftyfive = new Preview("Decoration 55");
        Preview fiftysix = new Preview("Decoration 56");
        Preview fiftyseven = new Preview("Decoration 57");
        Preview fiftyeight = new Preview("Decoration 58");
        Preview fiftynine= new Preview("Decoration 59");
        Preview sixty= new Preview("Decoration 60");
        Preview sixtyone = new Preview("Decoration 61");
        Preview sixtytwo = new Preview("Decoration 62");
        Preview sixtythree = new Preview("Decoration 63");
        Preview sixtyfour = new Preview("Decoration 64");
        Preview sixtyfive = new Preview("Decoration 65");
        Preview sixtysix= new Preview("Decoration 66");
        Preview sixtyseven = new Preview("Decoration 67");
        Preview sixtyeight = new Preview("Decoration 68");
        Preview sixtynine = new Preview("Decoration 69");
        Preview seventy = new Preview("Decoration 70");
        Preview seventyone = new Preview("Decoration 71");
        Preview seventytwo= new Preview("Decoration 72");
        Preview seventythree = new Preview("Decoration 73");
        Preview seventyfour = new Preview("Decoration 74");
        Preview seventyfive = new Preview("Decoration 75");
        Preview seventysix = new Preview("Decoration 76");
        Preview seventyseven= new Preview("Decoration 77");
        Preview seventyeight = new Preview("Decoration 78");
        Preview seventynine = new Preview("Decoration 79");
        Preview eighty = new Preview("Decoration 80");
        Preview eightyone = new Preview("Decoration 81");
        Preview eightytwo= new Preview("Decoration 82");
        Preview eightythree = new Preview("Decoration 83");
        Preview eightyfour = new Preview("Decoration 84");
        Preview eightyfive = new Preview("Decoration 85");
        Preview eightysix = new Preview("Decoration 86");
        Preview eightyseven= new Preview("Decoration 87");
        Preview eightyeight = new Preview("Decoration 88");
        Preview eightynine = new Preview("Decoration 89");
        Preview ninety = new Preview("Decoration 90");
        Preview ninetyone = new Preview("Decoration 91");
        Preview ninetytwo= new Preview("Decoration 92");
        Preview ninetythree = new Preview("Decoration 93");
        Preview ninetyfour = new Preview("Decoration 94");
        Preview ninetyfive = new Preview("Decoration 95");
        Preview ninetysix = new Preview("Decoration 96");
        Preview ninetyseven = new Preview("Decoration 97");
        Preview ninetyeight = new Preview("Decoration 98");
        Preview ninetynine = new Preview("Decoration 99");
        // Same ascending add order as the other branch, so index i always holds "Decoration i+1".
        decorations.add(one);
        decorations.add(two);
        decorations.add(three);
        decorations.add(four);
        decorations.add(five);
        decorations.add(six);
        decorations.add(seven);
        decorations.add(eight);
        decorations.add(nine);
        decorations.add(ten);
        decorations.add(eleven);
        decorations.add(twelve);
        decorations.add(thirteen);
        decorations.add(fourteen);
        decorations.add(fifteen);
        decorations.add(sixteen);
        decorations.add(seventeen);
        decorations.add(eighteen);
        decorations.add(nineteen);
        decorations.add(twenty);
        decorations.add(twentyone);
        decorations.add(twentytwo);
        decorations.add(twentythree);
        decorations.add(twentyfour);
        decorations.add(twentyfive);
        decorations.add(twentysix);
        decorations.add(twentyseven);
        decorations.add(twentyeight);
        decorations.add(twentynine);
        decorations.add(thirty);
        decorations.add(thirtyone);
        decorations.add(thirtytwo);
        decorations.add(thirtythree);
        decorations.add(thirtyfour);
        decorations.add(thirtyfive);
        decorations.add(thirtysix);
        decorations.add(thirtyseven);
        decorations.add(thirtyeight);
        decorations.add(thirtynine);
        decorations.add(forty);
        decorations.add(fortyone);
        decorations.add(fortytwo);
        decorations.add(fortythree);
        decorations.add(fortyfour);
        decorations.add(fortyfive);
        decorations.add(fortysix);
        decorations.add(fortyseven);
        decorations.add(fortyeight);
        decorations.add(fortynine);
        decorations.add(fifty);
        decorations.add(fiftyone);
        decorations.add(fiftytwo);
        decorations.add(fiftythree);
        decorations.add(fiftyfour);
        decorations.add(fiftyfive);
        decorations.add(fiftysix);
        decorations.add(fiftyseven);
        decorations.add(fiftyeight);
        decorations.add(fiftynine);
        decorations.add(sixty);
        decorations.add(sixtyone);
        decorations.add(sixtytwo);
        decorations.add(sixtythree);
        decorations.add(sixtyfour);
        decorations.add(sixtyfive);
        decorations.add(sixtysix);
        decorations.add(sixtyseven);
        decorations.add(sixtyeight);
        decorations.add(sixtynine);
        decorations.add(seventy);
        decorations.add(seventyone);
        decorations.add(seventytwo);
        decorations.add(seventythree);
        decorations.add(seventyfour);
        decorations.add(seventyfive);
        decorations.add(seventysix);
        decorations.add(seventyseven);
        decorations.add(seventyeight);
        decorations.add(seventynine);
        decorations.add(eighty);
        decorations.add(eightyone);
        decorations.add(eightytwo);
        decorations.add(eightythree);
        decorations.add(eightyfour);
        decorations.add(eightyfive);
        decorations.add(eightysix);
        decorations.add(eightyseven);
        decorations.add(eightyeight);
        decorations.add(eightynine);
        decorations.add(ninety);
        decorations.add(ninetyone);
        decorations.add(ninetytwo);
        decorations.add(ninetythree);
        decorations.add(ninetyfour);
        decorations.add(ninetyfive);
        decorations.add(ninetysix);
        decorations.add(ninetyseven);
        decorations.add(ninetyeight);
        decorations.add(ninetynine);
    }
        // The list view is looked up only after the decorations are ready, so the adapter below
        // starts with all 99 entries.
        recyclerView=findViewById(R.id.cs_rec_view);
        // Kept as an effectively final local because the anonymous TextWatcher below captures it
        // to call notifyDataSetChanged.
        DecorationAdapter adapter = new DecorationAdapter(decorations,this);
        // Vertical and not reversed, so index 0 is drawn at the top and the list scrolls downward.
        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(llm);
        recyclerView.setAdapter(adapter);

        // Looked up after the adapter is created; the symbol sheet, the watcher and the close
        // button all read this field, and each is registered after this assignment.
        editText=findViewById(R.id.cs_edit_desc);


// Each tap inflates a new sheet and builds a new dialog, grid and set of listeners, so no sheet
// state carries over from one opening to the next.
symbolButton.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        // Captures the field at tap time so that every listener in the sheet edits the same
        // EditText.
        EditText currentInputEditText = editText;
        BottomSheetDialog bottomSheetDialog;
        // Inflated with a null parent, because the dialog becomes the container once
        // setContentView is called.
        View inflate = LayoutInflater.from(Cs_decoration_frag.this).inflate(R.layout.cs_sheet_symbol, null);
        // Uses the R.style.BottomSheetDialog theme for this dialog.
        bottomSheetDialog = new BottomSheetDialog(Cs_decoration_frag.this, R.style.BottomSheetDialog);
        bottomSheetDialog.setContentView(inflate);
        // The sheet's back_delete and delete views get listeners built around the same captured
        // field.
        inflate.findViewById(R.id.back_delete).setOnClickListener(new BackspaceListener(currentInputEditText));
        inflate.findViewById(R.id.delete).setOnClickListener(new ClearTextListener(currentInputEditText));
        // The radio group is checked to cs_radio before its listener is attached, so this initial
        // selection does not trigger SymbolPickerListener.
        RadioGroup radioGroup = inflate.findViewById(R.id.cs_radio_grop);
        radioGroup.check(R.id.cs_radio);
        // This local grid belongs to the sheet and is different from the activity's recyclerView
        // field.
        RecyclerView recyclerView = inflate.findViewById(R.id.recyclerviewSheet);
        // Five columns per row; for example, 23 symbols fill four full rows plus a fifth row with
        // 3 cells.
        recyclerView.setLayoutManager(new GridLayoutManager(Cs_decoration_frag.this, 5));
        // The listener receives the activity, the sheet's grid and the field, so code handling a
        // radio change can reach all three.
        radioGroup.setOnCheckedChangeListener(new SymbolPickerListener(Cs_decoration_frag.this,recyclerView, currentInputEditText));
        // The first page is built from the R.string.SYM1 resource, split by ArrayUtils.splitSymbols. Each
        // tapped cell is appended to the field through TextAppender.
        recyclerView.setAdapter(new SheetAdapter(Cs_decoration_frag.this, ArrayUtils.splitSymbols(Cs_decoration_frag.this.getString(R.string.SYM1))
                , new TextAppender(currentInputEditText)));
        // A dim amount of 0 leaves the activity behind the sheet at full brightness, so the field
        // and the previews stay visible while symbols are picked.
        bottomSheetDialog.getWindow().setDimAmount(0);
        // Nothing else holds a reference to the dialog after this call; it is closed through the
        // dialog's own dismissal.
        bottomSheetDialog.show();
    }
});

        // Attached after the adapter and the field exist, because onTextChanged uses both. Each
        // edit to the field, including edits made by the close button or the symbol sheet, passes
        // through this watcher.
        editText.addTextChangedListener(new TextWatcher() {
            // TextWatcher requires all three callbacks; only onTextChanged does any work here.
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Reads the whole current text from the field rather than the changed range, so
                // every preview gets the full string.
                String textToShare = editText.getText().toString();
                // An empty field falls back to "Preview text". For example, typing "ab" and then
                // deleting both characters leaves every row showing "Preview text" and not an
                // empty string.
                if (textToShare.isEmpty()) {
                    textToShare = "Preview text";
                }
                // Sets the same text on all 99 Preview objects and calls notifyDataSetChanged so
                // that the list redraws with the new value.
                for (int i3 = 0; i3 < decorations.size(); i3++) {
                    decorations.get(i3).text = textToShare;
                    adapter.notifyDataSetChanged();
                }
            }

            // No work happens after the change; all updating is done in onTextChanged.
            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        // Tapping close removes one character from the end of the field. The text watcher then
        // pushes the shortened text to every preview.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the current length as the end index. For "hello", pos is 5 and delete(4, 5)
                // leaves "hell".
                int pos = editText.getText().length();
                // The guard skips the delete when the field is empty, where pos would be 0 and the
                // range would start at -1.
                if (pos > 0) {
                    editText.getText().delete(pos - 1, pos);
                }
            }
        });
        // A long press on the same button empties the field at once, and the watcher then shows
        // "Preview text" in every row.
        closeButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                editText.getText().clear();
                // Returning false leaves the long press unconsumed, so a click may still be
                // delivered; with the field already empty, the click handler's length check then
                // deletes nothing.
                return false;
            }
        });


}}
