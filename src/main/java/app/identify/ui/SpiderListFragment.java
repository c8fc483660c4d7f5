/*
 * Shows each child of the database's "spiders" node in a searchable RecyclerView. onCreateView
 * inflates fragment_list, shows a progress dialog the user cannot cancel, binds spiderList to an
 * AnimalListAdapter and attaches a listener to spidersRef. Each snapshot that listener receives
 * rebuilds spiderList from the node's children and dismisses the dialog. Text in the SearchView is
 * passed to the adapter's filter both on every change and on submit.
 */
package app.identify.ui;

import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.c.d.m.n;
import c.c.d.m.r.q0;

import app.adapter.AnimalListAdapter;
import app.spider.model.AnimalInfo;

import tech.bramelin.spiderspeciesidentifier.R;

import java.util.ArrayList;
import java.util.List;

public class SpiderListFragment extends Fragment implements AnimalListAdapter.ItemListener {

    public RecyclerView recyclerView;
    /**
     * This list is passed to the adapter's constructor, and the data callback clears and refills
     * this same object rather than assigning a new list.
     */
    public List<AnimalInfo> spiderList = new ArrayList<>();
    public AnimalListAdapter adapter;
    public ProgressDialog loadingDialog;

    public c.c.d.m.e_2 spidersRef;
    public c.c.d.m.g_2 database;
    public Bitmap iconBitmap;
    public SearchView searchView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString("param1");
            getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_list, container, false);

        // Get database reference to pull spiders data from
        database = c.c.d.m.g_2.a();
        spidersRef = database.b("spiders");

        recyclerView = view.findViewById(R.id.recycler_view);

        loadingDialog = new ProgressDialog(getContext());
        loadingDialog.setMessage("Loading, please wait!");
        loadingDialog.setCancelable(false);
        // The user cannot cancel it, and in this class it is only dismissed by the data callback or
        // a cancelled read.
        loadingDialog.show();

        adapter = new AnimalListAdapter(requireActivity().getApplicationContext(), spiderList, this);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity().getApplicationContext());

        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new DividerItemDecoration(requireActivity().getApplicationContext(), LinearLayoutManager.VERTICAL));
        recyclerView.setAdapter(adapter);
        
        searchView = view.findViewById(R.id.searchList);

        // getSearchableInfo looks up the searchable configuration of the hosting activity's
        // component, and SearchManager returns null when that activity declares none.
        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        // Integer.MAX_VALUE removes the default width cap so the field can span the whole bar.
        searchView.setMaxWidth(Integer.MAX_VALUE);

        // listening to search query text change
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // filter recycler view when query submitted
                adapter.getFilter().filter(query);
                // Returning false lets the SearchView also run its default submit action after the
                // filter starts.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // filter recycler view when text is changed
                adapter.getFilter().filter(query);
                // Returning false leaves suggestion display to the SearchView, and filtering runs
                // on every keystroke, including an empty query when the text is cleared.
                return false;
            }
        });

        // The anonymous listener is wrapped in a q0 together with spidersRef.a and spidersRef.c()
        // and passed to spidersRef.a. Its a method is the error path and b is the data path, and
        // each path dismisses the dialog shown above.
        spidersRef.a(new q0(spidersRef.a, new n() {
            @Override
            public void a(c.c.d.m.c_2 error) {
                loadingDialog.dismiss();
                Toast.makeText(getContext(), "Could not load spiders!", Toast.LENGTH_LONG).show();
            }

            @Override
            public void b(c.c.d.m.b_2 dataSnapshot) {
                // Clearing first means each delivered snapshot replaces the list instead of adding
                // duplicates after the previous load.
                spiderList.clear();
                Iterable<c.c.d.m.b_2> children = dataSnapshot.c();
                for (c.c.d.m.b_2 spider : children) {
                    String name = spider.d();
                    // Each of thumbnail, family, cover, html and audio is read from the child by
                    // key and converted with String.class.
                    String imageSpiderURL = c.c.d.m.r.x0.l.a_2.b(spider.a("thumbnail").a.e.getValue(), String.class);
                    String familyName = c.c.d.m.r.x0.l.a_2.b(spider.a("family").a.e.getValue(), String.class);
                    String cover = c.c.d.m.r.x0.l.a_2.b(spider.a("cover").a.e.getValue(), String.class);
                    String html = c.c.d.m.r.x0.l.a_2.b(spider.a("html").a.e.getValue(), String.class);
                    String audioSpiderURL = c.c.d.m.r.x0.l.a_2.b(spider.a("audio").a.e.getValue(), String.class);
                    // The first AnimalInfo argument is always the empty string, name comes from
                    // spider.d(), and the rest follow in the order they were read above.
                    spiderList.add(new AnimalInfo("", name, imageSpiderURL, familyName, cover, html, audioSpiderURL));
                    adapter.notifyDataSetChanged();
                }
                // When the node has no children the loop is skipped, spiderList stays empty and
                // only the dialog is dismissed.
                loadingDialog.dismiss();
            }
        }, spidersRef.c()));

        return view;
    }
}
