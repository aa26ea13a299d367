/*
 * onCreate reads the extras and builds one Address from them, falling back to the device's last
 * known position. It shows that address at once, then geocodes its point on a worker thread and
 * appends the results on the UI thread. The adapter reads the shared addresses list, which only
 * the UI thread changes, and a row's click posts that row's Address. The extras written by
 * buildBundle and actionActivity are the keys onCreate reads.
 */
package com.taltevo.android.modual.address;

import android.content.Context;
import android.content.Intent;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.databinding.ItemLocateAddressBinding;
import com.taltevo.android.modual.address.model.Address;
import com.taltevo.android.utils.Utils;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The address picker. It lists the addresses at a point (the one it is given, else where the device last was),
 * found with the system's geocoder, under the address it was given (else the device's position). Choosing one posts it (an {@link Address}) on
 * EventBus and closes the screen; opened to look only, it lists them without a choice. The opener holds the
 * location permission.
 */
public class LocateAddressActivity extends BaseFragmentActivity {
    private static final String KEY_ADDRESS = "address";
    private static final String KEY_NAME = "name";
    private static final String KEY_LATITUDE = "latitude";
    private static final String KEY_LONGITUDE = "longitude";
    private static final String KEY_LOOK_ONLY = "look_only";
    /**
     * Upper bound on geocoder results requested, so the list holds at most this plus the given
     * address: eleven rows.
     */
    private static final int MAX_RESULTS = 10;

    /**
     * Shared by the adapter and onCreate; it changes only on the UI thread, and showAddresses
     * follows each change so the rows and the empty view agree.
     */
    private final List<Address> addresses = new ArrayList<>();
    private final RecyclerView.Adapter<AddressHolder> adapter = new RecyclerView.Adapter<AddressHolder>() {
        @NonNull
        @Override
        public AddressHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new AddressHolder(ItemLocateAddressBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull AddressHolder holder, int position) {
            Address address = addresses.get(position);
            holder.binding.tvAddressName.setText(address.getName());
            holder.binding.tvAddressDetail.setText(address.getAddress());
            // In look-only mode the row gets no click listener, so a tap does nothing; otherwise
            // the lambda captures this row's Address, so a tap posts exactly what the row shows.
            holder.binding.getRoot().setOnClickListener(lookOnly ? null : v -> choose(address));
        }

        @Override
        public int getItemCount() {
            return addresses.size();
        }
    };
    /**
     * Set once in onCreate from the intent, before the adapter binds any row.
     */
    private boolean lookOnly;
    private View emptyView;

    public static Bundle buildBundle(String address, String name) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ADDRESS, address);
        bundle.putString(KEY_NAME, name);
        return bundle;
    }

    public static Bundle buildBundle(String address, String name, Double latitude, Double longitude) {
        Bundle bundle = buildBundle(address, name);
        // Both coordinates or neither: with one missing, no point is stored and onCreate falls
        // back to the device's position.
        if (latitude != null && longitude != null) {
            bundle.putDouble(KEY_LATITUDE, latitude);
            bundle.putDouble(KEY_LONGITUDE, longitude);
        }
        return bundle;
    }

    /** lookOnly: shows the addresses without letting one be chosen. */
    public static void actionActivity(Context context, Bundle bundle, boolean lookOnly) {
        Intent intent = new Intent(context, LocateAddressActivity.class);
        intent.putExtras(bundle);
        // Put after the bundle, so this flag overrides any look_only key the bundle may already
        // hold.
        intent.putExtra(KEY_LOOK_ONLY, lookOnly);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_locate_address);
        Bundle extras = getIntent().getExtras();
        // getExtras must not be null, so the screen has to be started with extras, as
        // actionActivity always does.
        lookOnly = extras.getBoolean(KEY_LOOK_ONLY);
        setTitle(lookOnly ? R.string.locate_address_look_title : R.string.locate_address_title);
        emptyView = findViewById(R.id.tv_empty);
        RecyclerView list = findViewById(R.id.rv_address);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);

        Address given = new Address();
        given.setName(extras.getString(KEY_NAME));
        given.setAddress(extras.getString(KEY_ADDRESS));
        // The presence of the latitude key alone picks the source; buildBundle only ever writes
        // the two keys together.
        if (extras.containsKey(KEY_LATITUDE)) {
            given.setLatitude(extras.getDouble(KEY_LATITUDE));
            given.setLongitude(extras.getDouble(KEY_LONGITUDE));
        } else {
            Location location = lastLocation();
            if (location != null) {
                given.setLatitude(location.getLatitude());
                given.setLongitude(location.getLongitude());
                // Only when the caller gave neither a name nor an address does the position get a
                // label. Locale.US keeps the decimal point, so 31.2304, 121.4737 becomes
                // "31.230400, 121.473700".
                if (Utils.isNullString(given.getName()) && Utils.isNullString(given.getAddress())) {
                    given.setName(getString(R.string.locate_address_current));
                    given.setAddress(String.format(Locale.US, "%.6f, %.6f", location.getLatitude(), location.getLongitude()));
                }
            }
        }
        // An address with a point but no text is not listed, though its point is still geocoded
        // below.
        if (!Utils.isNullString(given.getName()) || !Utils.isNullString(given.getAddress())) {
            addresses.add(given);
        }
        // Shown before geocoding, so the given address, or the empty view, appears at once.
        showAddresses();
        // (0, 0) means no point, so nothing is geocoded and the list stays as shown.
        if (given.getLatitude() != 0 || given.getLongitude() != 0) {
            // getFromLocation blocks on a lookup, so it runs off the main thread; the results are
            // appended on the UI thread because the adapter reads the list there.
            new Thread(() -> {
                List<Address> found = geocode(given.getLatitude(), given.getLongitude());
                runOnUiThread(() -> {
                    // Appended after the given address, so the given one stays first.
                    addresses.addAll(found);
                    showAddresses();
                });
            }).start();
        }
    }

    /**
     * Takes the first enabled provider that has a cached fix, in the order the manager lists them;
     * no new fix is requested, so it returns null when none is recorded.
     */
    private Location lastLocation() {
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null) {
                return location;
            }
        }
        return null;
    }

    /**
     * Runs on the worker thread and touches no views; an IOException leaves the returned list
     * empty instead of failing.
     */
    private List<Address> geocode(double latitude, double longitude) {
        List<Address> found = new ArrayList<>();
        try {
            List<android.location.Address> results = new Geocoder(this).getFromLocation(latitude, longitude, MAX_RESULTS);
            // A null result list is treated as empty.
            for (android.location.Address result : results == null ? new ArrayList<android.location.Address>() : results) {
                Address address = new Address();
                address.setName(result.getFeatureName());
                // getMaxAddressLineIndex is -1 when a result has no address lines; otherwise only
                // the first line is kept.
                address.setAddress(result.getMaxAddressLineIndex() >= 0 ? result.getAddressLine(0) : null);
                // A result without its own coordinates keeps the queried point, so every listed
                // address has a point.
                address.setLatitude(result.hasLatitude() ? result.getLatitude() : latitude);
                address.setLongitude(result.hasLongitude() ? result.getLongitude() : longitude);
                found.add(address);
            }
        } catch (IOException e) {
            // no geocoder service is reachable: only the given address shows
        }
        return found;
    }

    private void showAddresses() {
        adapter.notifyDataSetChanged();
        // The empty view shows exactly when the list has no rows.
        emptyView.setVisibility(addresses.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void choose(Address address) {
        // Any subscriber for Address events receives the chosen one; the screen closes right after
        // posting.
        EventBus.getDefault().post(address);
        finish();
    }

    /**
     * Keeps the row binding so onBindViewHolder sets the texts without looking views up.
     */
    static class AddressHolder extends RecyclerView.ViewHolder {
        final ItemLocateAddressBinding binding;

        AddressHolder(ItemLocateAddressBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
