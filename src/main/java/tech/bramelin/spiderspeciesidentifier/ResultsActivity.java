/*
 * Shows the result screen for one spider, whose name and origin ("results" or "lists") arrive as
 * intent extras along with an optional captured image. onCreate binds the views and then registers
 * listeners on a reference built from "spiders" and the name. Each listener fills one section when
 * its snapshot arrives: a promoted app, audio, a wiki link, the details, the classification or the
 * facts, so sections appear in whatever order those callbacks run. Text-to-speech and a
 * MediaPlayer are kept in fields so onDestroy can stop and release them. Several taps also call
 * d(this) on interstitialAd when it is set.
 */
package tech.bramelin.spiderspeciesidentifier;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdLoadCallback;
import app.adapter.ScientificNameAdapter;
import app.spider.model.NamePair;

import c.c.d.m.g_2;
import c.c.d.m.n;
import c.c.d.m.r.q0;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Everything is set up in onCreate, and the only other lifecycle work is the cleanup in onDestroy;
 * the fields hold the views and shared objects that the anonymous listeners reach back into.
 */
public class ResultsActivity extends AppCompatActivity {
    public static final int DEFAULT_POSITION = 0;
    public CircleImageView capturedImageView;
    public TextView resultTitleView,resultDescView,appTitleView,appDescriptionView,familyTextView;
    public ImageView animalImageView,appImageView;
    public g_2 database;
    /**
     * reference is assigned once from the database before any listener is registered, and every
     * section below derives its own child from it, so it must be set before those calls.
     */
    public c.c.d.m.e_2 reference;
    /**
     * Holds at most one player at a time: each sound tap releases the previous one before creating
     * a new one, and onDestroy releases whatever is left.
     */
    public MediaPlayer mediaPlayer;
    public TextToSpeech textToSpeech;
    /**
     * spiderName serves as the title, the text spoken aloud and the key under "spiders"; source
     * decides which code path fills capturedImageView.
     */
    public String spiderName,source;
    public FloatingActionButton playButton, wikiButton, soundButton;
    public RecyclerView recyclerView,factsRecyclerView;
    public ScientificNameAdapter classificationAdapter,factsAdapter;
    public MaterialButton downloadButton,viewClassificationButton,viewFactsButton;
    public LinearLayout classificationLayout,factsLayout,appLayout;
    /**
     * Both lists are owned by the activity and handed to their adapters, so they are changed in
     * place and followed by notifyDataSetChanged rather than replaced.
     */
    public List<NamePair> classificationItems = new ArrayList<>();
    public List<NamePair> factItems = new ArrayList<>();
    /**
     * Not assigned in this class; every use null-checks it first, so taps work normally while it
     * is still null.
     */
    public c.c.b.b.a.x.a_2 interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so the layout inflates with its attributes.
        setTheme(R.style.AppTheme);
        setContentView(R.layout.activity_results);
        // getStringExtra returns null for an absent key; a null source makes the equals checks
        // below throw inside their try blocks, so neither image path runs.
        spiderName = getIntent().getStringExtra("name");
        source = getIntent().getStringExtra("location");
        // The callback runs after the call reports back; it builds a request from a fresh builder
        // and passes it, the unit string and an AdLoadCallback for this activity to
        // c.c.b.b.a.x.a_2.a.
        b.r.a_2.p(this, new c.c.b.b.a.v.c_2() {
            @Override
            public void a(c.c.b.b.a.v.b_2 initializationStatus) {
                ResultsActivity activity = ResultsActivity.this;
                c.c.b.b.a.e_2.a_2 adRequestBuilder = new c.c.b.b.a.e_2.a_2();
                c.c.b.b.a.e_2 adRequest = new c.c.b.b.a.e_2(adRequestBuilder);
                String adMobAdUnit = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
                c.c.b.b.a.x.a_2.a(activity, adMobAdUnit, adRequest, new AdLoadCallback(activity,adRequest));
            }
        });

        animalImageView = findViewById(R.id.animalImageView);
        capturedImageView = findViewById(R.id.animalCapturedImageView);

        try {
            // A missing bundle or byte array throws here and the empty catch swallows it, leaving
            // capturedImageView unchanged; the decoded bitmap is only shown for source "results",
            // since "lists" gets a thumbnail later from the details listener.
            byte[] bytes = getIntent().getExtras().getByteArray("capturedImage");
            Bitmap imageBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            if (source.equals("results"))
                capturedImageView.setImageBitmap(imageBitmap);
        }
        catch (Exception e) {

        }

        resultTitleView = findViewById(R.id.resultTitle);
        resultDescView = findViewById(R.id.resultDesc);
        familyTextView = findViewById(R.id.familyTextView);
        playButton  = findViewById(R.id.playButton);
        wikiButton  = findViewById(R.id.wikiButton);
        soundButton  = findViewById(R.id.soundButton);
        appImageView  = findViewById(R.id.appImage);
        appTitleView = findViewById(R.id.appTitle);
        appDescriptionView  = findViewById(R.id.appDescription);
        downloadButton  = findViewById(R.id.downloadButton);
        viewClassificationButton  = findViewById(R.id.viewClassificationButton);
        viewFactsButton  = findViewById(R.id.viewFactsButton);
        appLayout = findViewById(R.id.appLinearLayout);
        // onInit runs asynchronously after construction. playButton is enabled only when the
        // engine starts and accepts US English; a missing or unsupported language and a failed
        // start each show a toast instead.
        textToSpeech = new TextToSpeech(ResultsActivity.this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    int langStatus = textToSpeech.setLanguage(Locale.US);
                    if (langStatus == TextToSpeech.LANG_MISSING_DATA || langStatus == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Toast.makeText(ResultsActivity.this, "Text to Speech is not Supported on Your Device.", Toast.LENGTH_LONG).show();
                    }
                    else {
                        playButton.setEnabled(true);
                    }
                }
                else {
                    Toast.makeText(ResultsActivity.this, "Text to Speech is not Enabled.", Toast.LENGTH_LONG).show();
                }
            }
        });

        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // QUEUE_FLUSH drops anything still being spoken, so repeated taps restart the name
                // rather than queueing copies of it.
                textToSpeech.speak(spiderName, TextToSpeech.QUEUE_FLUSH, null);

                if (ResultsActivity.this.interstitialAd != null) {
                    ResultsActivity.this.interstitialAd.d(ResultsActivity.this);
                }
            }
        });

        resultTitleView.setText(spiderName);
        database =  g_2.a();
        reference = database.b("spiders").d(spiderName);

        // Reads the "app" child of the spider's entry to fill the promoted-app card.
        reference.d("app").b(new n() {
            @Override
            public void b(c.c.d.m.b_2 snapshot) {
                // When snapshot.b() is true, the card uses the fields from this entry; otherwise
                // it falls through to a fixed built-in app, so the card is made visible in both
                // branches.
                if (snapshot.b()) {
                    appLayout.setVisibility(View.VISIBLE);
                    // Each field is converted with a_2.b(value, String.class) and read once here;
                    // the click listener below captures appPackage and appLink from this callback.
                    String logoUrl = c.c.d.m.r.x0.l.a_2.b(snapshot.a("logo").a.e.getValue(), String.class);
                    String appName = c.c.d.m.r.x0.l.a_2.b(snapshot.a("name").a.e.getValue(), String.class);
                    String appDesc = c.c.d.m.r.x0.l.a_2.b(snapshot.a("desc").a.e.getValue(), String.class);
                    String appPackage = c.c.d.m.r.x0.l.a_2.b(snapshot.a("package").a.e.getValue(), String.class);
                    String appLink = c.c.d.m.r.x0.l.a_2.b(snapshot.a("link").a.e.getValue(), String.class);
                    appTitleView.setText(appName);
                    appDescriptionView.setText(appDesc);
                    // Loads logoUrl into appImageView, passing the same placeholder drawable to
                    // both k and g.
                    c.b.a.b_2.d(getApplicationContext()).l(logoUrl).k(R.drawable.animal_list_placeholder)
                            .g(R.drawable.animal_list_placeholder).x(appImageView);

                    downloadButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackage)));
                            } catch (ActivityNotFoundException anfe) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appLink)));
                            }
                        }
                    });

                }
                else {
                    appLayout.setVisibility(View.VISIBLE);
                    appTitleView.setText("Fruitable: Fruit and Vegetables Identification");
                    appDescriptionView.setText("Seen a new fruit or vegetable and don't know what it is? No problem take a picture and let us identify it for you.");
                    c.b.a.b_2.d(getApplicationContext()).l("https://play-lh.googleusercontent.com/FjxeCUZTrNHVJhbX_lR3shVzSuV4w1wRFJCX9FDLjkfeNiep52tAS0KaLYeulOS47y8=s180-rw").k(R.drawable.animal_list_placeholder)
                            .g(R.drawable.animal_list_placeholder).x(appImageView);

                    downloadButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                // Same store-then-web fallback as above, but with fixed package
                                // and web addresses.
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.fruitable")));
                            } catch (ActivityNotFoundException anfe) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.fruitable")));
                            }
                        }
                    });
                }
            }

            // Errors are ignored, so the card keeps whatever visibility the layout gave it.
            @Override
            public void a(c.c.d.m.c_2 error) {

            }
        });

        reference.d("audio").b(new n() {
            @Override
            public void b(c.c.d.m.b_2 snapshot) {
                if (snapshot.b()) {
                    // The sound button appears only when snapshot.b() is true for the "audio"
                    // child; otherwise it stays as the layout defines it.
                    soundButton.setVisibility(View.VISIBLE);

                    soundButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The URL comes from the snapshot captured when this callback ran, so
                            // every tap replays that value. Each tap releases the previous player
                            // and builds a new one, which starts once prepared in the background.
                            String url = c.c.d.m.r.x0.l.a_2.b(snapshot.a.e.getValue(), String.class);
                            if (mediaPlayer != null) mediaPlayer.release();
                            mediaPlayer = new MediaPlayer();
                            try {
                                mediaPlayer.setDataSource(url);
                                mediaPlayer.setOnPreparedListener(MediaPlayer::start);
                                mediaPlayer.prepareAsync();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            // The ad call runs after the playback attempt even when setDataSource
                            // threw, since the catch only logs.
                            if (ResultsActivity.this.interstitialAd != null) {
                                ResultsActivity.this.interstitialAd.d(ResultsActivity.this);
                            }
                        }
                    });

                }

            }
            @Override
            public void a(c.c.d.m.c_2 error) { }
        });

        reference.d("wiki").b(new n() {
            @Override
            public void b(c.c.d.m.b_2 snapshot) {
                if (snapshot.b()) {
                    wikiButton.setVisibility(View.VISIBLE);
                    // The URL is read once when the callback runs and is captured by the click
                    // listener, so every tap opens that same address.
                    String url = c.c.d.m.r.x0.l.a_2.b(snapshot.a.e.getValue(), String.class);

                    wikiButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            // FLAG_ACTIVITY_NEW_TASK opens the page in a separate task from this
                            // screen.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setPackage("com.android.chrome");

                            try {
                                startActivity(intent);
                            } catch (ActivityNotFoundException ex) {
                                // Chrome browser presumably not installed so allow user to choose instead
                                intent.setPackage(null);
                                startActivity(intent);
                            }
                        }
                    });
                }
            }

            @Override
            public void a(c.c.d.m.c_2 error) { }
        });

        // The details listener reads "cover", "desc", "thumbnail" and "family" from the spider's
        // own entry; a missing "desc" shows as empty. Any exception while applying them leaves the
        // views unchanged.
        n detailsListener = new n() {
            @Override
            public void b(c.c.d.m.b_2 snapshot) {
                String cover = c.c.d.m.r.x0.l.a_2.b(snapshot.a("cover").a.e.getValue(), String.class);
                String desc = c.c.d.m.r.x0.l.a_2.b(snapshot.a("desc").a.e.getValue(), String.class);
                if (desc == null) desc = "";
                String thumbnail = c.c.d.m.r.x0.l.a_2.b(snapshot.a("thumbnail").a.e.getValue(), String.class);
                String family = c.c.d.m.r.x0.l.a_2.b(snapshot.a("family").a.e.getValue(), String.class);

                try {

                    // From API 24 the two-argument fromHtml with compact mode is used, while older
                    // devices take the single-argument form; an empty desc yields empty text
                    // either way.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        resultDescView.setText(Html.fromHtml(desc, Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        resultDescView.setText(Html.fromHtml(desc));
                    }

                    // familyTextView receives family as read, which may be null when the field is
                    // absent.
                    familyTextView.setText(family);

                    // The cover image loads into the header, with the loading drawable passed to
                    // both k and g.
                    c.b.a.b_2.d(getApplicationContext()).l(cover).k(R.drawable.laoding)
                            .g(R.drawable.laoding).x(animalImageView);

                    // Only screens opened from "lists" load the thumbnail into capturedImageView,
                    // because "results" already showed the captured bitmap there.
                    if (source.equals("lists"))
                        c.b.a.b_2.d(getApplicationContext()).l(thumbnail).k(R.drawable.ic_launcher_background)
                                .g(R.drawable.ic_launcher_foreground).x(capturedImageView);
                }
                catch (Exception e) {

                }


            }

            @Override
            public void a(c.c.d.m.c_2 error) { }
        };
        // Register the listener for the spider's details on the reference
        reference.a(new q0(reference.a, detailsListener, reference.c()));

        recyclerView = findViewById(R.id.recycler_view);
        // classificationAdapter reads classificationItems directly, so rows added to that list
        // show after notifyDataSetChanged.
        classificationAdapter = new ScientificNameAdapter(this, classificationItems, null);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Adds a vertical divider between the classification rows.
        recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        recyclerView.setAdapter(classificationAdapter);

        classificationLayout = findViewById(R.id.scientificClassificationLL);

        reference.d("sclass").b(new n() {
            @Override
            public void a(c.c.d.m.c_2 error) { }

            @Override
            public void b(c.c.d.m.b_2 snapshot) {
                if (snapshot.b()) {
                    viewClassificationButton.setVisibility(View.VISIBLE);

                    viewClassificationButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // The button hides itself after the first tap, and clear() ensures
                            // that any later run of this listener rebuilds the list rather than
                            // appending duplicates.
                            viewClassificationButton.setVisibility(View.GONE);
                            classificationLayout.setVisibility(View.VISIBLE);
                            classificationItems.clear();

                            if (ResultsActivity.this.interstitialAd != null) {
                                ResultsActivity.this.interstitialAd.d(ResultsActivity.this);
                            }

                            // One NamePair is added per entry in snapshot.c(), titled by items.d()
                            // and valued by the entry's string; three entries give three rows,
                            // with the adapter notified after each add.
                            for (c.c.d.m.b_2 items : snapshot.c()) {

                                String title = items.d();
                                String name = c.c.d.m.r.x0.l.a_2.b(items.a.e.getValue(), String.class);
                                classificationItems.add(new NamePair(title, name));
                                classificationAdapter.notifyDataSetChanged();

                            }
                        }
                    });

                }

            }
        });

        factsRecyclerView = findViewById(R.id.recycler_view2);
        // The facts list mirrors the classification setup, using a second recycler view, adapter
        // and list.
        factsAdapter = new ScientificNameAdapter(this, factItems, null);
        LinearLayoutManager mLayoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        factsRecyclerView.setLayoutManager(mLayoutManager2);
        factsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        factsRecyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        factsRecyclerView.setAdapter(factsAdapter);
        factsLayout = findViewById(R.id.scientificFactsLL);

        reference.d("facts").b(new n() {
            @Override
            public void a(c.c.d.m.c_2 error) { }

            @Override
            public void b(c.c.d.m.b_2 snapshot) {
                if (snapshot.b()) {
                    viewFactsButton.setVisibility(View.VISIBLE);

                    viewFactsButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // Here the ad call runs before the list is rebuilt, unlike the
                            // classification tap, which hides its button first.
                            if (ResultsActivity.this.interstitialAd != null) {
                                ResultsActivity.this.interstitialAd.d(ResultsActivity.this);
                            }

                            viewFactsButton.setVisibility(View.GONE);
                            factsLayout.setVisibility(View.VISIBLE);
                            // Clearing before the loop keeps facts from doubling if this listener
                            // runs again.
                            factItems.clear();

                            // Each entry under "facts" becomes one row in the same way as the
                            // classification entries, with its d() string as the title.
                            for (c.c.d.m.b_2 items : snapshot.c()) {

                                String title = items.d();
                                String name = c.c.d.m.r.x0.l.a_2.b(items.a.e.getValue(), String.class);
                                factItems.add(new NamePair(title, name));
                                factsAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                }

            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // stop halts any speech in progress before shutdown releases the engine created in
        // onCreate.
        textToSpeech.stop();
        textToSpeech.shutdown();
        // Only a player created by a sound tap exists here, so the null check covers screens where
        // audio was never played.
        if (mediaPlayer != null) mediaPlayer.release();
    }
}
