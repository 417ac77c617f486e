/*
 * Shows branch schools on an AMap map in three marker tiers (district, province and single
 * school), chosen from the integer camera zoom, with a sliding list of schools below the map. Map
 * data enters through showSchools, which stores the district list and draws district markers. Each
 * camera settle that changes tier destroys the other tiers' markers and builds the new tier from
 * that same stored list. Marker clicks zoom in, update the header text and ask the presenter for a
 * school list filtered by the clicked marker's id or name. Results come back through
 * updateSchoolList into the rows that BottomListAdapter renders, and tapping a row opens a video
 * detail screen. The map view receives the activity's lifecycle calls.
 */
package com.zenvetia.app.ui.school;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import androidx.core.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.Projection;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.VisibleRegion;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.app.R;
import com.zenvetia.core.greendao.entity.MapSchoolListEntity;
import com.zenvetia.core.greendao.entity.SchoolMapEntity;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.core.utils.DensityUtils;


import java.util.ArrayList;
import java.util.List;

public class SchoolMapActivity extends BaseActivity {

    @BindView(R.id.schoolMap)
    MapView mapView;
    @BindView(R.id.schoolMapList)
    ListView schoolListView;
    @BindView(R.id.scrollLayout)
    ScrollLayout scrollLayout;
    @BindView(R.id.schoolBottomBar)
    View schoolBottomBar;
    @BindView(R.id.schoolToggleView)
    View toggleView;
    @BindView(R.id.headerText)
    TextView headerText2;

    /**
     * Map controller taken from mapView once in initMap; every listener and camera move goes
     * through it.
     */
    private AMap aMap;
    /**
     * District entries from showSchools, each holding its provinces and their schools. Every tier
     * is built from this one list, and while it is null camera settles build nothing.
     */
    private List<SchoolMapEntity> schoolList;
    private Context context;
    /**
     * Sentinel -1 meaning no district, province or school id. School markers carry it as their id,
     * and requests pass it for filters that do not apply.
     */
    private final int invalidId = -1;
    /**
     * The tier currently on the map, so a camera settle that stays in the same tier does not
     * rebuild markers. Null until the map data arrives or the first tier switch made by a camera
     * settle.
     */
    private MarkerLevel currentLevel;
    /**
     * List adapter created in initData, attached in initBottomList and refreshed by
     * updateSchoolList.
     */
    private BottomListAdapter adapter;
    /**
     * Page number sent with every list request; nothing in this class changes it from 1.
     */
    private int page = 1;
    /**
     * Today's date, formatted once in initData and sent with every school list request.
     */
    private String date;
    /**
     * Rows shown by BottomListAdapter and read by the row click handler. updateSchoolList refills
     * this same instance instead of replacing it, so the adapter keeps seeing the current rows.
     */
    private List<MapSchoolListEntity> schoolItems = new ArrayList<>();
    /**
     * Text view inside the list header; updateHeader writes the same text here and to headerText2.
     */
    private TextView headerText;
    /**
     * Markers of each tier. After every tier switch only the current tier's list holds markers,
     * because the switch destroys and clears the other two lists.
     */
    private List<Marker> districtMarkers = new ArrayList<>();
    private List<Marker> provinceMarkers = new ArrayList<>();
    private List<Marker> schoolMarkers = new ArrayList<>();
    /**
     * Makes the map and school list requests; it is created before initData, which uses it.
     */
    private SchoolMapPresenter presenter;

    //定义maker等级
    private enum MarkerLevel {DIST, PR, SCHOOL}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_school_map);
        super.onCreate(savedInstanceState);
        context = this;
        // Binding must happen before initMap and initBottomList, which use the bound mapView,
        // schoolListView and scrollLayout.
        ButterKnife.bind(this);
        presenter = new SchoolMapPresenter(this);
        TextView actionbarTitle = (TextView) customActionBar.findViewById(R.id.actionbarTitle);
        actionbarTitle.setText("全国分校");
        // initData creates the adapter that initBottomList later attaches, and it also starts the
        // map data request.
        initData();
        initMap(savedInstanceState);
        initBottomList();
    }

    private void initData() {
        adapter = new BottomListAdapter();
        date = DensityUtils.formatDate(System.currentTimeMillis());
        presenter.requestSchoolMap();
    }

    private void initMap(Bundle savedInstanceState) {
        // MapView needs its own onCreate before getMap. onResume, onPause and onDestroy below
        // forward the rest of the lifecycle.
        mapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mapView.getMap();
            aMap.setOnMapClickListener(mapClickListener());
            aMap.setOnCameraChangeListener(cameraChangeListener());
            UiSettings uiSettings = aMap.getUiSettings();
            uiSettings.setScaleControlsEnabled(true);
            uiSettings.setZoomControlsEnabled(false);
            // The starting zoom of 3.8 truncates to 3 in the camera listener, which is the
            // district tier that showSchools draws first.
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(34.34343555141455, 106.08398256018111), (float) 3.8));
            aMap.setOnMapLongClickListener(new AMap.OnMapLongClickListener() {
                @Override
                public void onMapLongClick(LatLng latLng) {

                }
            });
            aMap.setOnMarkerClickListener(markerClickListener());
        }
    }

    @NonNull
    private AMap.OnMarkerClickListener markerClickListener() {
        // Click handler for all tiers. It reads the MapMarkerData stored on the marker, zooms
        // toward the marker and asks the presenter for a matching school list.
        return new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                Object object = marker.getObject();
                if (object == null || !(object instanceof MapMarkerData)) {
                    // Returning true consumes the click, so the map skips its default marker
                    // behaviour. This also applies to markers without MapMarkerData.
                    return true;
                }
                MapMarkerData data = (MapMarkerData) object;
                // Filters start as -1 ids and a null name. Each branch fills only the filter for
                // its own tier, and the marker's count goes into the second request argument.
                int adcode = invalidId;
                int provinceId = invalidId;
                String schoolName = null;
                int schoolId = 0;
                if (data.getLevel() == MarkerLevel.DIST) {
                    // Zoom 5.9 truncates to 5 when the camera settles, so a district click
                    // switches the map to province markers.
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(data.getPosition(), (float) 5.9));
                    updateHeader(data.getCount(), data.getName());
                    schoolId = data.getCount();
                    adcode = data.getId();
                    AnalyticsSender.logEvent(context, "click_district", "schoolmappage", adcode);
                } else if (data.getLevel() == MarkerLevel.PR) {
                    // Zoom 6.9 truncates to 6, which lands in the school tier.
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(data.getPosition(), (float) 6.9));
                    updateHeader(data.getCount(), data.getName());
                    schoolId = data.getCount();
                    provinceId = data.getId();
                    AnalyticsSender.logEvent(context, "click_province", "schoolmappage", provinceId);
                } else if (data.getLevel() == MarkerLevel.SCHOOL) {
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(data.getPosition(), (float) 16.0));
                    schoolId = data.getCount();
                    schoolName = data.getName();
                    // School markers are built with invalidId, so this logs -1 for every school.
                    AnalyticsSender.logEvent(context, "click_school", "schoolmappage", data.getId());
                }
                presenter.requestSchoolList(date, schoolId, page, adcode, provinceId, schoolName);
                return true;
            }


        };
    }

    private AMap.OnCameraChangeListener cameraChangeListener() {
        return new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // Zoom is truncated: 4.99 counts as 4 (districts), 5.0 to 5.99 count as 5
                // (provinces), and 6.0 or more counts as schools.
                int zoom = (int) cameraPosition.zoom;
                // Before map data arrives nothing is built and currentLevel is left unchanged, so
                // a later settle can still switch tier.
                if (schoolList == null) return;
                // Below zoom 5 show districts, at 5 provinces, above 5 single schools
                if (zoom < 5) {
                    // Staying in the same tier returns early, so panning or small zoom changes do
                    // not destroy and rebuild every marker.
                    if (currentLevel == MarkerLevel.DIST) return;
                    currentLevel = MarkerLevel.DIST;
                    // Only the other two tiers are removed. The entering tier's list is already
                    // empty, because it was cleared when the map last left that tier.
                    removeMarkers(provinceMarkers);
                    removeMarkers(schoolMarkers);
                    buildDistrictMarkers(schoolList);
                } else if (zoom == 5) {
                    if (currentLevel == MarkerLevel.PR) return;
                    currentLevel = MarkerLevel.PR;
                    removeMarkers(districtMarkers);
                    removeMarkers(schoolMarkers);
                    LatLng center = getMapCenter();
                    buildProvinceMarkers(schoolList, center);
                } else if (zoom > 5) {
                    if (currentLevel == MarkerLevel.SCHOOL) return;
                    currentLevel = MarkerLevel.SCHOOL;
                    removeMarkers(districtMarkers);
                    removeMarkers(provinceMarkers);
                    buildSchoolMarkers(schoolList);
                }

            }
        };
    }

    /**
     * Midpoint of the visible region: longitude from the two far corners, latitude from the
     * near-left and far-left corners. With longitudes 100 to 110 and latitudes 30 to 40, the
     * result is (35, 105).
     */
    private LatLng getMapCenter() {
        Projection projection = aMap.getProjection();
        VisibleRegion visibleRegion = projection.getVisibleRegion();
        double minLng = visibleRegion.farLeft.longitude;
        double maxLng = visibleRegion.farRight.longitude;
        double minLat = visibleRegion.nearLeft.latitude;
        double maxLat = visibleRegion.farLeft.latitude;
        double lng = minLng + ((maxLng - minLng) / 2f);
        double lat = minLat + ((maxLat - minLat) / 2f);
        return new LatLng(lat, lng);
    }

    /**
     * Destroys each marker on the map, then empties the list so a later switch does not destroy
     * the same markers again.
     */
    private void removeMarkers(List<Marker> markers) {
        for (Marker t : markers) {
            t.destroy();
        }
        markers.clear();
    }

    /**
     * Draws one marker per district with a nonzero school count, at the district's center. Its
     * label is the first two characters of the name plus the count with a suffix, and the marker
     * keeps the full name, count and district id for the click handler.
     */
    private void buildDistrictMarkers(List<SchoolMapEntity> list) {
        if (list == null) {
            return;
        }
        for (SchoolMapEntity entity : list) {
            int distSchoolcount = entity.getDistSchoolcount();
            if (distSchoolcount == 0) continue;
            String distName = entity.getDistName();
            String centerPos = entity.getDistCenterPos();
            int distId = entity.getDistId();
            LatLng position = parseLatLng(centerPos);
            View markView = View.inflate(context, R.layout.map_marker1, null);
            TextView tvContentUp = (TextView) markView.findViewById(R.id.textContentUp);
            TextView tvContentDown = (TextView) markView.findViewById(R.id.textContentDown);
            String name = distName.substring(0, 2);
            tvContentUp.setText(name);
            String count = distSchoolcount + "家";
            tvContentDown.setText(count);
            // The inflated view becomes the marker icon bitmap, and anchor 0.5, 0.5 puts the
            // icon's center on the position.
            MarkerOptions options = new MarkerOptions()
                    .anchor(0.5f, 0.5f)
                    .position(position)
                    .icon(BitmapDescriptorFactory.fromView(markView));
            Marker marker = aMap.addMarker(options);
            MapMarkerData markerData = new MapMarkerData(MarkerLevel.DIST, position, distName, distSchoolcount, distId);
            marker.setObject(markerData);
            districtMarkers.add(marker);
        }
    }

    /**
     * Works like the district builder one level down. Every province of every district with a
     * nonzero count gets a marker labelled with its full name and count, and the marker carries
     * the province id.
     */
    private void buildProvinceMarkers(List<SchoolMapEntity> list, LatLng latLngCenter) {
        if (list == null) {
            return;
        }
        for (SchoolMapEntity entity : list) {
            List<SchoolMapEntity.SchoolMapPR> provinceResList = entity.getProvinceResList();
            // A district with a null province list is skipped, so later districts still get
            // province markers.
            if (provinceResList == null) continue;
            for (SchoolMapEntity.SchoolMapPR map : provinceResList) {
                int schoolcount = map.getProvinceSchoolcount();
                if (schoolcount == 0) continue;
                String proName = map.getProName();
                String centerPos = map.getProvinceCenterPos();
                if (proName.equals("湖北")) {
                    Log.i("G_C", "buildPRMarkers: " + centerPos);
                }
                int provinceId = map.getProvinceId();
                LatLng position = parseLatLng(centerPos);
                View markView = View.inflate(context, R.layout.map_marker1, null);
                TextView tvContentUp = (TextView) markView.findViewById(R.id.textContentUp);
                TextView tvContentDown = (TextView) markView.findViewById(R.id.textContentDown);
                tvContentUp.setText(proName);
                String count = schoolcount + "家";
                tvContentDown.setText(count);
                MarkerOptions options = new MarkerOptions()
                        .anchor(0.5f, 0.5f)
                        .position(position)
                        .icon(BitmapDescriptorFactory.fromView(markView));
                Marker marker = aMap.addMarker(options);
                MapMarkerData markerData = new MapMarkerData(MarkerLevel.PR, position, proName, schoolcount, provinceId);
                marker.setObject(markerData);
                provinceMarkers.add(marker);
            }
        }
    }

    /**
     * Draws one marker for each school of every province, with no count filter. The label shows
     * only the school name on its own background, and the marker image is swapped for the school
     * image.
     */
    private void buildSchoolMarkers(List<SchoolMapEntity> list) {
        if (list == null) {
            return;
        }
        for (SchoolMapEntity entity : list) {
            List<SchoolMapEntity.SchoolMapPR> provinceResList = entity.getProvinceResList();
            // A null province list skips that district here too.
            if (provinceResList == null) continue;
            for (SchoolMapEntity.SchoolMapPR map : provinceResList) {
                List<SchoolMapEntity.SchoolMapPR.SchoolEntity> schoolList = map.getSchoolList();
                for (SchoolMapEntity.SchoolMapPR.SchoolEntity school : schoolList) {
                    String schoolName = school.getSchoolName();
                    LatLng position = parseLatLng(school.getSchoolPos());
                    View markView = View.inflate(context, R.layout.map_marker1, null);
                    TextView tvContentUp = (TextView) markView.findViewById(R.id.textContentUp);
                    TextView tvContentDown = (TextView) markView.findViewById(R.id.textContentDown);
                    tvContentDown.setVisibility(View.GONE);
                    tvContentUp.setText(schoolName);
                    ImageView imageMarker = (ImageView) markView.findViewById(R.id.imageMarker);
                    ImageView schoolImage = (ImageView) markView.findViewById(R.id.schoolImage);
                    imageMarker.setVisibility(View.GONE);
                    schoolImage.setVisibility(View.VISIBLE);
                    tvContentUp.setBackground(ContextCompat.getDrawable(context, R.drawable.map_marker2));
                    MarkerOptions options = new MarkerOptions()
                            .anchor(0.5f, 0.5f)
                            .title(schoolName)
                            .position(position)
                            .icon(BitmapDescriptorFactory.fromView(markView));
                    Marker marker = aMap.addMarker(options);
                    // The count is fixed at 1 and the id at -1, so a click sends 1 as the count
                    // and the school name as the only filter.
                    MapMarkerData markerData = new MapMarkerData(MarkerLevel.SCHOOL, position, schoolName, 1, invalidId);
                    marker.setObject(markerData);
                    schoolMarkers.add(marker);
                }
            }
        }
    }

    private AMap.OnMapClickListener mapClickListener() {
        return new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {

            }
        };
    }

    /**
     * Sets up the list header and the sliding panel that holds the list.
     */
    private void initBottomList() {
        View headerView = View.inflate(context, R.layout.school_recommend_header, null);
        // The header is a fixed 40dp high and sits at list position 0, which the row click handler
        // skips.
        headerView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, (int) DensityUtils.dip2px(context, 40)));
        schoolListView.addHeaderView(headerView);
        schoolListView.setAdapter(adapter);
        schoolListView.setOnItemClickListener(itemClickListener());
        headerText = (TextView) headerView.findViewById(R.id.headerText);


        // Panel offsets are in pixels: 48dp minimum and half the screen height maximum.
        scrollLayout.setMinOffset((int) DensityUtils.dip2px(context, 48));
        scrollLayout.setMaxOffset((int) (DensityUtils.getScreenHeight(this) * 0.5));
        // The exit offset is three dp values, each converted and truncated separately and then
        // summed. At density 3 that is 297 + 132 + 120 = 549 px for 183dp.
        scrollLayout.setExitOffset((int) DensityUtils.dip2px(context, 99)
                + (int) DensityUtils.dip2px(context, 44) + (int) DensityUtils.dip2px(context, 40));
        scrollLayout.setIsSupportExit(true);
        scrollLayout.setAllowHorizontalScroll(true);
        scrollLayout.initScrollState();
        scrollLayout.setOnScrollChangedListener(scrollListener());


    }

    private AdapterView.OnItemClickListener itemClickListener() {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // ListView positions count the header row, so position 1 maps to schoolItems index
                // 0. A tap on the header gives a negative index and is ignored.
                int headerCount = schoolListView.getHeaderViewsCount();
                if (position - headerCount < 0) return;
                MapSchoolListEntity entity = schoolItems.get(position - headerCount);
                if (entity == null) return;
                int videoId = entity.getVideoId();
                String url = entity.getVideoUrl();
                // Opens the video detail screen with the row's video id, video URL and short URL.
                Intent intent = SchoolVideoDetailActivity.createIntent(context, videoId, 3, url, entity.getShortUrl());
                startActivity(intent);
                AnalyticsSender.logEvent(context, "view_video", "schoolmappage", videoId);
            }
        };
    }

    private ScrollLayout.ScrollListener scrollListener() {
        return new ScrollLayout.ScrollListener() {
            @Override
            public void onChildScroll(int top) {

            }

            @Override
            public void onScrollProgressChanged(float bottomHeight) {
                // The toggle view appears only when the bottom height is exactly 0 and hides at
                // any other progress.
                if (bottomHeight == 0) {
                    toggleView.setVisibility(View.VISIBLE);
                } else {
                    toggleView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrollFinished(ScrollLayout.ScrollState scrollState) {
                Log.i("G_C", "onScrollFinished: " + scrollState);
                // The bottom bar shows only in the EXIT state. Every other finished state hides it
                // and logs a page event, so one event is sent for each finish outside EXIT.
                boolean isShow = ScrollLayout.ScrollState.EXIT == scrollState;
                schoolBottomBar.setVisibility(isShow ? View.VISIBLE : View.GONE);
                if (!isShow) {
                    AnalyticsSender.logPageEvent(context, "view_morevideo", "schoolmappage");
                }

            }
        };
    }

    /**
     * Entry point for map data: stores the district list, sets the header to the total count with
     * the nationwide label, and draws district markers.
     */
    public void showSchools(int distSchoolcount, List<SchoolMapEntity> schoolList) {
        this.schoolList = schoolList;
        updateHeader(distSchoolcount, "全国");
        // The tier is marked as district first, so a settle at the starting zoom of 3.8 (integer
        // 3) returns early instead of rebuilding the same markers.
        currentLevel = MarkerLevel.DIST;
        buildDistrictMarkers(this.schoolList);
        schoolBottomBar.setVisibility(View.VISIBLE);
        // The first list request uses -1 for both ids and no school name, the same defaults a
        // marker click starts from, with the total count as its second argument.
        presenter.requestSchoolList(date, distSchoolcount, page, -1, -1, null);
    }

    /**
     * Renders the schoolItems rows. getItem and getItemId return placeholders, so the row click
     * handler reads schoolItems directly.
     */
    public class BottomListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return schoolItems.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // A new row is inflated and bound only when no recycled view is offered; in both cases
            // the holder is read back from the tag.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.school_map_bottom_list_item, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }
            holder = (ViewHolder) convertView.getTag();
            MapSchoolListEntity itemDto = schoolItems.get(position);
            if (itemDto != null) {
                String shortUrl = itemDto.getShortUrl();
                if (shortUrl != null) {
                    holder.videoImage.setImageURI(shortUrl);
                }
                holder.schoolAddress.setText("地址：" + itemDto.getAddress());
                holder.schoolName.setText(itemDto.getName());
                holder.schoolTel.setText("电话：" + itemDto.getTel());
                // Both branches set visibility because rows are recycled. The nearest badge shows
                // only when isNearest equals 1.
                if (itemDto.getIsNearest() == 1) {
                    holder.schoolNearest.setVisibility(View.VISIBLE);
                } else {
                    holder.schoolNearest.setVisibility(View.GONE);
                }
            }
            return convertView;
        }

        /**
         * Holds the five row views, which ButterKnife binds to the inflated row in the
         * constructor.
         */
        public class ViewHolder {
            @BindView(R.id.mapBottomVideoImage)
            SimpleDraweeView videoImage;
            @BindView(R.id.schoolNearest)
            TextView schoolNearest;
            @BindView(R.id.schoolName)
            TextView schoolName;
            @BindView(R.id.schoolAddress)
            TextView schoolAddress;
            @BindView(R.id.schoolTel)
            TextView schoolTel;

            public ViewHolder(View convertView) {
                ButterKnife.bind(this, convertView);
            }
        }
    }

    /**
     * Payload stored on each marker with setObject and read back by the click handler. level picks
     * the zoom and filter, count is the school count (1 for a school), and id is the district or
     * province id, or -1.
     */
    private class MapMarkerData {
        MarkerLevel level;
        LatLng position;
        String name;
        int count;
        int id;

        public int getId() {
            return id;
        }

        public MarkerLevel getLevel() {
            return level;
        }

        public LatLng getPosition() {
            return position;
        }

        public String getName() {
            return name;
        }

        public int getCount() {
            return count;
        }

        public MapMarkerData(MarkerLevel level, LatLng position, String name, int count, int id) {
            this.level = level;
            this.position = position;
            this.name = name;
            this.count = count;
            this.id = id;
        }

    }


    /**
     * Writes the same text, the count followed by the place name, to the list header and to the
     * bound headerText2 view. showSchools passes the total and the nationwide label; district and
     * province clicks pass their own count and name.
     */
    public void updateHeader(int schoolCount, String province) {
        String headerText = schoolCount + "家分校，点亮" + province;
        this.headerText.setText(headerText);
        headerText2.setText(headerText);
    }

    // Positions come as "longitude;latitude"
    private LatLng parseLatLng(String centerPos) {
        // Null or empty input returns null. The parts are swapped into LatLng's latitude-first
        // order, so "106.08;34.34" gives LatLng(34.34, 106.08).
        if (centerPos == null || centerPos.isEmpty()) return null;
        String[] split = centerPos.split(";");
        double lng = Double.parseDouble(split[0]);
        double lat = Double.parseDouble(split[1]);
        LatLng latLng = new LatLng(lat, lng);
        return latLng;
    }

    /**
     * Copies the rows into the existing schoolItems instance that the adapter reads, then asks the
     * list to redraw.
     */
    public void updateSchoolList(List<MapSchoolListEntity> schoolItems) {
        this.schoolItems.clear();
        this.schoolItems.addAll(schoolItems);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // Markers of all three tiers are destroyed before the map view itself is destroyed.
        super.onDestroy();
        for (Marker t : districtMarkers) {
            t.destroy();
        }
        for (Marker t : provinceMarkers) {
            t.destroy();
        }
        for (Marker t : schoolMarkers) {
            t.destroy();
        }
        mapView.onDestroy();
    }
}
