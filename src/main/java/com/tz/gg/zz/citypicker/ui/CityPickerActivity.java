/*
 * Shows a city picker. initView reads a PickerConfig from the intent, styles the views, registers
 * with EventBus, loads every city and the index letters from an EntryRepository, and builds one
 * header holding the location row, the history grid and the hot-city grid. Taps on grid buttons,
 * list rows, search suggestions and the location row all go through selectCity. selectCity records
 * a history entry, posts the City on EventBus, returns it as the activity result and finishes.
 * Location results arrive as LocationEvent on the main thread and update the header through
 * showLocation. onDestroy posts a LocationStopEvent and unregisters.
 */
package com.tz.gg.zz.citypicker.ui;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.tz.gg.zz.citypicker.views.pull2refresh.RefreshRecyclerView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.candroidnfq.rkcctssonar.ixk.R;

import support.text.StringDecoder;
import platform.ui.activity.BaseActivity;

import vendor.citypicker.library.picker.core.adapter.CityGridAdapter;
import vendor.citypicker.library.picker.core.adapter.CitySearchAdapter;
import app.data.cursor.EntryRepository;
import vendor.citypicker.library.picker.core.model.City;
import vendor.citypicker.library.picker.core.model.LocationEvent;
import vendor.citypicker.library.picker.core.model.LocationStopEvent;
import vendor.citypicker.library.picker.core.model.PickerConfig;
import vendor.citypicker.library.picker.core.util.DensityUtil;
import vendor.citypicker.library.picker.core.util.ResourceUtil;
import vendor.citypicker.library.picker.core.util.ScreenUtil;
import vendor.citypicker.library.picker.core.view.recycler.BaseRecyclerAdapter;
import vendor.citypicker.library.picker.core.view.recycler.listener.CitySelectListener;
import app.storage.core.CityDatabase;
import app.codec.StringCodec;
import vendor.text.util.string.StringOps;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 城市选择界面
 */
public class CityPickerActivity extends BaseActivity implements View.OnClickListener, CitySelectListener, WaveSideBar.OnSelectIndexItemListener, AdapterView.OnItemClickListener, TextWatcher {

    /**
     * View references looked up in initView; they stay null until it runs.
     */
    public ImageButton backButton;
    public ImageButton clearButton;
    public RefreshRecyclerView recyclerView;
    public WaveSideBar sideBar;
    public AutoCompleteTextView searchInput;
    public View rootView;

    /**
     * Recycler header built lazily in initView, only while this is null, so the header rows are
     * created once.
     */
    public View headerView;

    public TextView historyTitle;
    public GridLayout historyGrid;
    public TextView hotTitle;
    public GridLayout hotGrid;

    public FrameLayout locationLayout;
    public TextView locationArrow;
    public TextView locationText;

    /**
     * Full city list backing gridAdapter; index i here is adapter position headerCount + i because
     * the header sits in front.
     */
    public List<City> allCities;
    public List<City> hotCities;
    public List<City> historyCities;
    /**
     * Sidebar entries; initView adds one decoded entry first, then one letter per row of the index
     * query.
     */
    public List<String> indexLetters;

    /**
     * Cache from letter to index in allCities (not adapter position), filled on demand by
     * onSelectIndexItem.
     */
    public HashMap<String, Integer> letterPositions;
    //GPS定位是否开启
    public boolean isLocationEnabled;
    //定位到的城市，isLocationEnabled的值为true情况下有效
    public City currentLocation;

    /**
     * Hot city names from config; when null or empty, initView loads hot cities with a plain
     * repository query instead.
     */
    public String[] hotCityNames;
    //热门城市、历史城市每个item的宽度
    public int gridItemWidth;
    /**
     * Taken from config, then clamped to at most 12 before the history query.
     */
    public int historyLimit;
    public EntryRepository repository;
    public CitySearchAdapter citySearchAdapter;
    public CityGridAdapter gridAdapter;
    public PickerConfig config;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {


    }

    /**
     * INVISIBLE rather than GONE keeps the clear button's space, so the input does not shift as
     * text appears and disappears.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > 0) {
            clearButton.setVisibility(View.VISIBLE);
        } else {
            clearButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Resolves a code for the city, upserts a history row, then publishes the city. Lookup order:
     * city.code if non-empty; else by name; if no name match, by alias when alias is non-empty,
     * otherwise by fullName. A city whose code stays null writes no history but is still posted
     * and returned.
     */
    @Override
    public void selectCity(City city) {

        //查找城市编码，更新或插入历史记录
        String code;
        if (!TextUtils.isEmpty(city.code)) {
            code = city.code;
        } else {
            Cursor cursor = repository.getService().query(StringDecoder.decode(new byte[]{}, 186), city.name);
            if (cursor.moveToNext()) {
                code = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 18)));
                cursor.close();
            } else if (!TextUtils.isEmpty(city.alias)) {
                // Reached only when the name lookup found nothing; a non-empty alias that also
                // finds nothing ends with code null, and fullName is not tried.
                Cursor aliasCursor = repository.getService().query(StringDecoder.decode(new byte[]{}, 105), city.alias);
                if (aliasCursor.moveToNext()) {
                    code = aliasCursor.getString(aliasCursor.getColumnIndex(StringCodec.decode(new byte[]{}, 210)));
                    aliasCursor.close();
                } else {
                    code = null;
                }
            } else {
                Cursor fullNameCursor = repository.getService().query(StringDecoder.decode(new byte[]{}, 110), city.fullName);
                if (fullNameCursor.moveToNext()) {
                    code = fullNameCursor.getString(fullNameCursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 72)));
                    fullNameCursor.close();
                } else {
                    code = null;
                }
            }
        }
        // Upsert: update the matching row's timestamp first, and insert (timestamp plus code) only
        // when the update changed no rows, so a city picked twice keeps one record. Capacity 2
        // matches those two values.
        if (code != null) {
            ContentValues values = new ContentValues(2);
            values.put(StringDecoder.decode(new byte[]{}, 165), "" + System.currentTimeMillis());
            if (repository.getService().update(StringCodec.decode(new byte[]{}, 32), 5, values,
                    StringCodec.decode(new byte[]{}, 232), code) <= 0) {
                values.put(StringCodec.decode(new byte[]{}, 70), code);
                repository.getService().insert(StringDecoder.decode(new byte[]{}, 105), 5, values);
            }
        }

        //发送选择结果的广播
        EventBus.getDefault().post(city);

        // setResult must come before finish() for the caller to receive the chosen city under the
        // decoded key.
        Intent intent = new Intent();
        intent.putExtra(StringCodec.decode(new byte[]{}, 124), city);
        setResult(RESULT_OK, intent);
        finish();

    }

    /**
     * Returns early while the header is not inflated, because locationText is only set there. With
     * location off, the row is hidden. With location on, the given city is stored and shown. A
     * null city shows a placeholder string, hides the arrow and removes the click listener, so the
     * row cannot trigger selectCity with null.
     */
    public final void showLocation(City currentLocation) {
        //当前城市不为空，设置当前城市并显示
        if (locationText == null) {
            return;
        }

        if (!isLocationEnabled) {
            //当未开启GPS定位功能时，直接隐藏
            locationText.setVisibility(View.GONE);
        } else {
            locationText.setVisibility(View.VISIBLE);

            this.currentLocation = currentLocation;

            if (currentLocation != null) {
                locationText.setText(currentLocation.name);
                locationArrow.setVisibility(View.VISIBLE);
                locationLayout.setOnClickListener(this);
            } else {
                locationText.setText(getResources().getString(R.string.ixq));
                locationArrow.setVisibility(View.INVISIBLE);
                locationLayout.setOnClickListener(null);
            }
        }


    }

    /**
     * All history and hot buttons share id nw9 and carry their City in the view tag, so one branch
     * serves both grids.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.wil) {
            onBackPressed();

        } else if (i == R.id.u_i) {
            searchInput.setText("");

        } else if (i == R.id.ll_gps_location) {
            selectCity(currentLocation);

        } else if (i == R.id.nw9) {
            City city = (City) v.getTag();
            selectCity(city);

        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.zsv);

        initView();
    }

    /**
     * Posts a stop event for any location subscriber, then unregisters so no later LocationEvent
     * reaches this destroyed activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().post(new LocationStopEvent());

        EventBus.getDefault().unregister(this);

    }

    /**
     * Registered on both searchInput and recyclerView. The city comes from the parent's adapter.
     * The search box is filled with its name before the screen closes.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        City city = (City) parent.getAdapter().getItem(position);
        searchInput.setText(city.name);
        selectCity(city);
    }

    /**
     * Offset 0 puts the item at the top edge, unlike a plain scroll that only brings it into view.
     */
    public void scrollToPosition(int position) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getRecyclerView().getLayoutManager();
        layoutManager.scrollToPositionWithOffset(position, 0);
    }

    /**
     * 滚动到特定的字母开头的城市
     */
    @Override
    public void onSelectIndexItem(String letter) {
        // This decoded entry scrolls to position 0, which is the header.
        if (StringCodec.decode(new byte[]{}, 142).equals(letter)) {
            scrollToPosition(0);
            return;
        }

        // A cache hit scrolls straight to headerCount + cached index. A miss scans allCities for
        // the first city with that firstLetter and caches it. Example: headerCount 1 and first
        // match at index 5 give adapter position 6. A letter with no city is not cached, so it is
        // rescanned on each touch and does not scroll.
        Integer position = letterPositions.get(letter);
        if (position != null) {
            scrollToPosition(gridAdapter.getHeaderCount() + position);
        } else {
            for (int i = 0; i < allCities.size(); i++) {
                if (allCities.get(i).firstLetter.equals(letter)) {
                    letterPositions.put(letter, i);
                    scrollToPosition(gridAdapter.getHeaderCount() + i);
                    break;
                }
            }
        }
    }

    public void initView() {
        // Falls back to a default config when the intent carries none. context is then reset to
        // the application context, which later drawable creation uses.
        config = getIntent().getParcelableExtra(StringCodec.decode(new byte[]{}, 244));
        if (config == null) {
            config = new PickerConfig(this.getApplicationContext());
        }
        config.context = getApplicationContext();

        isLocationEnabled = config.showLocation;
        currentLocation = null;
        hotCityNames = config.hotCities;
        historyLimit = config.historyLimit;

        rootView = findViewById(R.id.b4v);
        backButton = (ImageButton) findViewById(R.id.wil);
        clearButton = (ImageButton) findViewById(R.id.u_i);
        recyclerView = (RefreshRecyclerView) findViewById(R.id.kp9);
        sideBar = (WaveSideBar) findViewById(R.id.uyv);
        searchInput = (AutoCompleteTextView) findViewById(R.id.awl);

        backButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        searchInput.addTextChangedListener(this);

        //应用自定义属性
        rootView.setBackgroundDrawable(ResourceUtil.createDrawable(config.context, config.backgroundColor));
        searchInput.setTextSize(TypedValue.COMPLEX_UNIT_DIP, config.textSize);
        searchInput.setTextColor(config.textColor);
        searchInput.setBackgroundDrawable(ResourceUtil.createDrawable(config.context, config.searchBackgroundColor));
        backButton.setImageDrawable(ResourceUtil.createDrawable(config.context, config.backIcon));
        sideBar.setTextColor(config.sideBarTextColor);
        sideBar.setTextSize(config.sideBarTextSize);

        // In full screen the status bar is translucent. The root view is made status-bar plus
        // toolbar tall, and its top padding grows by the status-bar height so its content sits
        // below the bar.
        if (config.fullScreen) {
            //透明状态栏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            Context applicationContext = this.getApplicationContext();
            //获取状态栏高度
            if (ScreenUtil.statusBarHeight <= 0) {
                try {
                    Class<?> c = Class.forName(StringDecoder.decode(new byte[]{}, 177));
                    Object obj = c.newInstance();
                    Field field = c.getField(StringCodec.decode(new byte[]{}, 119));
                    int x = Integer.parseInt(field.get(obj).toString());
                    ScreenUtil.statusBarHeight = applicationContext.getResources().getDimensionPixelSize(x);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
            int statusBarHeight = ScreenUtil.statusBarHeight;
            //根据状态栏高度调整布局
            int toolBarHeight = getApplicationContext().getResources().getDimensionPixelSize(R.dimen.vqh);
            RelativeLayout.LayoutParams params;
            params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, statusBarHeight + toolBarHeight);
            rootView.setPadding(0, rootView.getPaddingTop() + statusBarHeight, 0, 0);
            rootView.setLayoutParams(params);
        }

        // Registration precedes repository creation. whenLocationSucc uses repository, which is
        // set a few lines below.
        EventBus.getDefault().register(this);

        // All cities are read synchronously here and the cursor is closed right after conversion.
        repository = new EntryRepository(this.getApplicationContext(), config.dbName);
        Cursor cityCursor = repository.getService().query(StringCodec.decode(new byte[]{}, 188));
        List<City> cities = repository.readCities(cityCursor);
        cityCursor.close();
        allCities = cities;

        Cursor indexCursor = repository.getService().query(StringDecoder.decode(new byte[]{}, 167));
        // Capacity is the row count plus one, for the extra leading entry added before the loop.
        ArrayList<String> letters = new ArrayList<>(indexCursor.getCount() + 1);
        letters.add(StringDecoder.decode(new byte[]{}, 173));
        while (indexCursor.moveToNext()) {
            letters.add(indexCursor.getString(indexCursor.getColumnIndex(StringCodec.decode(new byte[]{}, 201))));
        }
        indexCursor.close();
        indexLetters = letters;
        gridAdapter = new CityGridAdapter(getApplicationContext(), config.sideBarTextColor);


        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setAdapter(gridAdapter);

        {
            // The header is inflated with attachToRoot false because the adapter, not the
            // RecyclerView, places it.
            View view = headerView;
            if (view == null) {
                view = LayoutInflater.from(this).inflate(R.layout.xmu, recyclerView.getRecyclerView(), false);
                headerView = view;
                locationText = (TextView) view.findViewById(R.id.z4j);
                locationLayout = (FrameLayout) view.findViewById(R.id.ll_gps_location);
                locationArrow = (TextView) view.findViewById(R.id.zdx);
                historyTitle = (TextView) view.findViewById(R.id.bqw);
                historyGrid = (GridLayout) view.findViewById(R.id.rhu);
                hotTitle = (TextView) view.findViewById(R.id.uyz);
                hotGrid = (GridLayout) view.findViewById(R.id.dt9);
                {
                    Context applicationContext = this.getApplicationContext();
                    // Screen width is also cached statically and read from the default display
                    // only when not yet known.
                    int screenWidth = ScreenUtil.screenWidth;
                    if (screenWidth <= 0) {
                        Display display = ((WindowManager) applicationContext.getSystemService(StringCodec.decode(new byte[]{}, 187))).getDefaultDisplay();
                        screenWidth = display.getWidth();
                        ScreenUtil.screenWidth = screenWidth;
                    }
                    //按列数平分去掉内边距后的屏幕宽度，再减去每个Button的间隔，算出每个Button的宽度
                    gridItemWidth = (screenWidth - historyGrid.getPaddingRight() - historyGrid.getPaddingLeft()) / historyGrid.getColumnCount() - DensityUtil.dp2px(this, 10);
                }

                // currentLocation was just set to null, so until a LocationEvent arrives the row
                // shows the placeholder or stays hidden.
                showLocation(currentLocation);

                // The limit is capped at 12, stored back into historyLimit, and passed as the
                // query argument.
                int limit = historyLimit > 12 ? 12 : historyLimit;
                historyLimit = limit;
                Cursor historyCursor = repository.getService().query(StringCodec.decode(new byte[]{}, 163), StringOps.concat(limit, ""));
                historyCities = repository.readCities(historyCursor);
                historyCursor.close();
                // The grid is emptied before refilling so repeated builds do not duplicate
                // buttons; with no history both the title and the grid are hidden.
                if (historyCities.size() > 0) {
                    historyTitle.setVisibility(View.VISIBLE);
                    historyGrid.setVisibility(View.VISIBLE);
                    historyGrid.removeAllViews();
                    for (int i = 0; i < historyCities.size(); i++) {
                        City c = historyCities.get(i);
                        // createGridButton reads gridItemWidth, so it must run after the width
                        // computation above.
                        Button btn = createGridButton();
                        btn.setText(c.name);
                        btn.setOnClickListener(this);
                        btn.setTag(c);
                        btn.setId(R.id.nw9);
                        historyGrid.addView(btn);
                    }
                } else {
                    historyTitle.setVisibility(View.GONE);
                    historyGrid.setVisibility(View.GONE);
                }

                // The local copy shadows the field; the fallback query asks for 12 rows.
                String[] hotCityNames = this.hotCityNames;
                if (hotCityNames == null || hotCityNames.length == 0) {
                    Cursor hotCursor = repository.getService().query(StringDecoder.decode(new byte[]{}, 89), "12");
                    hotCities = repository.readCities(hotCursor);
                    hotCursor.close();
                } else {
                    //按名称查询热门城市，最多12个
                    int count = hotCityNames.length <= 12 ? hotCityNames.length : 12;
                    StringBuffer placeholders = new StringBuffer();
                    for (int i = 0; i < count; i++) {
                        placeholders.append(StringCodec.decode(new byte[]{}, 45));
                    }
                    CityDatabase database = repository.getService();
                    StringBuilder builder = new StringBuilder()
                            .append(StringDecoder.decode(new byte[]{}, 173)).append(placeholders.substring(1, placeholders.length()));
                    Cursor hotCursor = database.query(StringOps.appendDecoded(new byte[]{96}, 73, builder), hotCityNames);
                    hotCities = repository.readCities(hotCursor);
                    hotCursor.close();
                }
                // hotCities is null-checked because readCities' result is not otherwise validated
                // here.
                boolean notEmpty = hotCities != null && !hotCities.isEmpty();
                if (notEmpty) {
                    hotTitle.setVisibility(View.VISIBLE);
                    hotGrid.setVisibility(View.VISIBLE);
                    hotGrid.removeAllViews();
                    for (int i = 0; i < hotCities.size(); i++) {
                        City c = hotCities.get(i);
                        Button btn = createGridButton();
                        btn.setText(c.name);
                        btn.setOnClickListener(this);
                        btn.setTag(c);
                        btn.setId(R.id.nw9);
                        hotGrid.addView(btn);
                    }
                } else {
                    hotTitle.setVisibility(View.GONE);
                    hotGrid.setVisibility(View.GONE);
                }
            }

            //以headerCount + 10000为键注册头部视图
            if (recyclerView.getAdapter() != null) {
                // Keys are headerCount + 10000 taken before insertion, so successive headers get
                // distinct keys.
                BaseRecyclerAdapter adapter = recyclerView.getAdapter();
                adapter.headerViews.put(adapter.getHeaderCount() + 10000, view);
            }
        }
        recyclerView.setOnItemClickListener(this);
        // Pull-to-refresh is disabled; the list is loaded once in this method.
        recyclerView.refreshLayout.setEnabled(false);
        // A null city list becomes an empty list so the adapter never holds null items.
        gridAdapter.items = allCities == null ? new ArrayList<>(0) : allCities;
        gridAdapter.notifyDataSetChanged();
        // The cache starts empty; onSelectIndexItem fills it lazily.
        letterPositions = new HashMap<>(indexLetters.size());
        sideBar.setIndexItems(indexLetters.toArray(new String[indexLetters.size()]));
        sideBar.setOnSelectIndexItemListener(this);

        // The search adapter gets the same city list and repository, so suggestions come from the
        // data loaded above.
        citySearchAdapter = new CitySearchAdapter(getApplicationContext(), allCities, repository);
        searchInput.setAdapter(citySearchAdapter);
        searchInput.setOnItemClickListener(this);
    }


    /**
     * Builds one grid cell: fixed width gridItemWidth, 42dp high, 10dp right and bottom margins,
     * single ellipsized line, centred 15dp black text. Callers set its text, tag, id and listener.
     */
    public Button createGridButton() {
        int dp10 = DensityUtil.dp2px(this.getApplicationContext(), 10);
        int dp3 = DensityUtil.dp2px(this.getApplicationContext(), 3);

        Button btn = new Button(this);
        GridLayout.LayoutParams params = new GridLayout.LayoutParams();
        params.height = DensityUtil.dp2px(this.getApplicationContext(), 42);
        params.width = gridItemWidth;
        params.bottomMargin = dp10;
        params.rightMargin = dp10;
        btn.setLayoutParams(params);
        btn.setPadding(dp3, dp3, dp3, dp3);
        btn.setGravity(Gravity.CENTER);
        btn.setBackgroundResource(R.drawable.erc);
        btn.setEllipsize(TextUtils.TruncateAt.END);
        btn.setMaxLines(1);
        btn.setTextColor(getResources().getColor(com.qq.e.R.color.black));
        btn.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        return btn;
    }

    /**
     * MAIN thread mode runs this on the UI thread, so showLocation can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void whenLocationSucc(LocationEvent event) {
        String name = event.name;
        Cursor cursor = repository.getService().query(StringCodec.decode(new byte[]{}, 98), name);
        List<City> cities = repository.readCities(cursor);
        cursor.close();
        // With no match, the last two characters of the name are replaced by a decoded suffix and
        // the query is retried. Example: "abcd" becomes "ab" plus the suffix.
        if (cities.size() <= 0) {
            //替换名称末尾两个字符后再查一次
            String replacedName = new StringBuilder(name)
                    .replace(name.length() - 2, name.length(), StringCodec.decode(new byte[]{}, 176))
                    .toString();
            Cursor retryCursor = repository.getService().query(StringCodec.decode(new byte[]{}, 207), replacedName);
            cities = repository.readCities(retryCursor);
            retryCursor.close();
        }
        // Only exactly one match is shown; zero or several matches pass null, which shows the
        // placeholder.
        showLocation(cities.size() == 1 ? cities.get(0) : null);
    }
}
