/*
 * The screen builds a ListView in code and requests the car-series list for the app's namespace as
 * soon as it is created. Each returned series is kept in series and shown in the adapter as brand
 * and name, in the same order, so a tapped row's position picks the matching series. A tap posts
 * that series' brand, name and id in a GetBrandEvent and closes the screen.
 */
package com.taltevo.android.vendor.modual.park.apply;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.park.apply.event.GetBrandEvent;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.parking.rest.parking.ListCarSeriesCommand;
import com.taltevo.parking.rest.parking.ParkingCarSerieDTO;
import com.taltevo.parking.rest.parking.parking.ListCarSeriesRequest;
import com.taltevo.parking.rest.parking.parking.ParkingListCarSeriesRestResponse;
import com.taltevo.rest.RestResponseBase;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Chooses a vehicle's brand and series from the server's list: the choice goes out as a GetBrandEvent.
 */
public class BrandActivity extends BaseFragmentActivity implements RestCallback {
    /**
     * This list runs parallel to the adapter's rows: index i here is the series shown in row i.
     */
    private final List<ParkingCarSerieDTO> series = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    public static void actionActivity(Activity activity) {
        activity.startActivity(new Intent(activity, BrandActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView listView = new ListView(this);
        setContentView(listView);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // This relies on series and the adapter being filled together and in one order, so a
            // single position indexes both.
            ParkingCarSerieDTO serie = series.get(position);
            EventBus.getDefault().post(new GetBrandEvent(serie.getBrand(), serie.getName(), serie.getId()));
            finish();
        });
        ListCarSeriesCommand command = new ListCarSeriesCommand();
        command.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        ListCarSeriesRequest request = new ListCarSeriesRequest(this, command);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // The cast holds because this screen sends only the car-series request.
        List<ParkingCarSerieDTO> list = ((ParkingListCarSeriesRestResponse) response).getResponse();
        // A null list adds no rows, and the screen stays empty.
        if (list != null) {
            series.addAll(list);
            for (ParkingCarSerieDTO serie : list) {
                // A series with brand "X" and name "Y" shows as "X Y"; the row text alone is not
                // used to find the series.
                adapter.add(serie.getBrand() + " " + serie.getName());
            }
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errCode, String errDesc) {
        ToastManager.showToastShort(this, errDesc);
        return true;
    }

    /**
     * This screen shows no progress, so state changes are ignored.
     */
    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
    }
}
