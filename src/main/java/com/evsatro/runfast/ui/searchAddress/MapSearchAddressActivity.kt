/*
 * Lets the user pick a place, either by moving a map or from a keyword search list, and hands it
 * back to the caller as a result Intent. When the map camera stops, a POI search runs around the
 * new centre. Typing runs a tips search instead. Both fill the shared addresses list that the
 * inner Adapter draws. addressSelect holds the current pick: the adapter highlights it, the marker
 * shows it and returnAddress sends it back. The search city comes from the merchant record, the
 * map's city callback or a SearchCitySelectEvent on the EventBus, and the map view's lifecycle is
 * forwarded from the activity's own callbacks.
 */
package com.evsatro.runfast.ui.searchAddress

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.amap.api.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.gyf.immersionbar.ImmersionBar
import com.evsatro.runfast.R
import com.evsatro.runfast.base.BaseActivityNoP
import com.evsatro.runfast.base.BaseViewHolder
import com.evsatro.runfast.databinding.AddressItemBinding
import com.evsatro.runfast.databinding.MapSearchAddressActivityBinding
import com.evsatro.runfast.event.SearchCitySelectEvent
import com.evsatro.runfast.global.GlobalVariables
import com.evsatro.runfast.listener.AfterTextChangedListener
import com.evsatro.runfast.map.interfaces.IMapListener
import com.evsatro.runfast.model.Address
import com.evsatro.runfast.network.RetrofitWrap
import com.evsatro.runfast.network.observers.ApiSubscriber
import com.evsatro.runfast.pop.PermissionNotifyPop
import com.evsatro.runfast.pop.PermissionNotifyType
import com.evsatro.runfast.utils.EventBus
import com.evsatro.runfast.utils.SoftKeyboardStateHelper
import com.evsatro.runfast.utils.SoftKeyboardStateHelper.SoftKeyboardStateListener
import com.evsatro.runfast.utils.throttleClicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import permissions.dispatcher.ktx.LocationPermission
import permissions.dispatcher.ktx.PermissionsRequester
import permissions.dispatcher.ktx.constructLocationPermissionRequest
import java.util.regex.Pattern

class MapSearchAddressActivity : BaseActivityNoP<MapSearchAddressActivityBinding>(),
    View.OnClickListener {
    private lateinit var adapter: Adapter
    private lateinit var behavior: BottomSheetBehavior<*>
    /**
     * Set when an address is picked from the list or passed in. The next non-empty POI result then
     * keeps addressSelect at index 0, and the flag is reset there.
     */
    private var isForceSelect = false
    private var selectCityEvent: Disposable? = null
    private var softKeyboardStateHelper: SoftKeyboardStateHelper? = null
    /**
     * Scopes both search kinds; getMyCity asks the map for a city only while this is null or
     * empty.
     */
    private var city:String ? =""
    private var keyword: String?= ""
    /**
     * Backing list for Adapter, cleared and refilled by getAddressFromCoordinate and
     * searchAddressByTips.
     */
    private val addresses: MutableList<Address?> = ArrayList()
    /**
     * Starts as a blank Address, so the !! reads in the adapter and in the POI callback succeed
     * before anything is picked.
     */
    private var addressSelect: Address? = Address()

    /**
     * Read from the "from" extra; the value "3" is the only one that shows the ignore-address
     * button.
     */
    private var from :String?="0"

    override fun getViewBinding(): MapSearchAddressActivityBinding {
        return MapSearchAddressActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The map view needs its own create call with the saved state, made after super.onCreate;
        // the matching resume, pause, destroy and save calls are at the end of the class.
        binding.mapView.map.onCreate(savedInstanceState)
    }

    override fun initView() {
        setContentView(binding.root)
        binding.myLocation.setOnClickListener(this)
        binding.ivClear.setOnClickListener(this)
        binding.btnConfirm.setOnClickListener(this)
        initMap()
        (ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true)
            .navigationBarDarkIcon(true).navigationBarColor(R.color.white)
                ).titleBar(binding.topView).init()
    }

    override fun initVariables() {
        initEvent()
        from = intent.getStringExtra("from")
        // City choice from the merchant record. If city_name is none of the three literal values
        // tested, it is used as is. If it contains the third value, area_name is used. Otherwise
        // province_name is used, so a city_name equal to the second value also gives
        // province_name.
        city = if(GlobalVariables.merchant!!.city_name!="市辖区" && GlobalVariables.merchant!!.city_name!="县" && !GlobalVariables.merchant!!.city_name.contains("省直辖")){
            GlobalVariables.merchant!!.city_name
        }else{
            if(GlobalVariables.merchant!!.city_name.contains("省直辖")){
                GlobalVariables.merchant!!.area_name
            }
            else if(GlobalVariables.merchant!!.city_name == "县"){
                GlobalVariables.merchant!!.province_name
            }
            else{
                GlobalVariables.merchant!!.province_name
            }

        }
        refreshCurrentCityView()
        adapter = Adapter()
        binding.recyclerView.adapter = adapter
        behavior = BottomSheetBehavior.from(binding.llBottomSheet)
        // TextUtils.equals also copes with a null "from" extra, which leaves the button hidden.
        if(TextUtils.equals(from,"3")){
            binding.btnIgnoreAddress.visibility=View.VISIBLE
            binding.btnIgnoreAddress.setOnClickListener(this)
        }else{
            binding.btnIgnoreAddress.visibility=View.GONE
        }
        // Text that is blank after trimming does nothing; otherwise a keyword POI search runs with
        // no coordinates, sending the untrimmed keyword field.
        binding.btnSearch.setOnClickListener {
            if(binding.etSearch.text.toString().trim().isNotEmpty()){
                getAddressFromCoordinate(null,null,keyword)
            }
        }
        binding.tvCity.throttleClicks {
            startActivity(Intent(this, SearchAddressCityActivity::class.java))
        }
        addListener()
    }

    private fun initEvent(){
        // Listens to every object on the bus but reacts only to SearchCitySelectEvent. It is
        // observed on the main thread because it writes tvCity, and the Disposable is unregistered
        // in onDestroy.
        selectCityEvent = EventBus.getInstance().toObservable(Any::class.java)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { any: Any? ->
                if (any is SearchCitySelectEvent) {
                    city = any.selectCity
                    refreshCurrentCityView()
                }
            }

    }

    private fun refreshCurrentCityView(){
        binding.tvCity.text = city
    }

    override fun fetchData() {
        showLocation.launch()
        binding.mapView.post { addMarker() }
    }

    /**
     * Being lazy, the permission notice popup is shown once, on first access from fetchData. Every
     * outcome dismisses it. On grant, a passed-in "addressSelect" extra is focused; without one,
     * the map centres on the user's position.
     */
    private val showLocation: PermissionsRequester by lazy {
        PermissionNotifyPop.show(this, PermissionNotifyType.LOCATION)
        constructLocationPermissionRequest(LocationPermission.FINE,
            onPermissionDenied = {
                //权限被拒
                PermissionNotifyPop.dismiss()
            },
            onNeverAskAgain = {
                PermissionNotifyPop.dismiss()
            },
            requiresPermission = {
                getMyCity()
                PermissionNotifyPop.dismiss()
                if(intent.getParcelableExtra<Address?>("addressSelect") == null){
                    locationMyPlace()
                }else{
                    focusInputAddress()
                }

            }
        )
    }

    private fun initMap() {
        // The camera callbacks drive the search cycle. Moving disables confirm (wrapped in
        // runOnUiThread so the button is touched on the main thread). Stopping runs a POI search
        // at the new centre with the default empty keyword.
        binding.mapView.map.initMap(object : IMapListener {
            override fun onLocationChanged(latitude: Double, longitude: Double) {
                myLocal =  LatLng(latitude, longitude)
            }

            override fun getCityCallback(cityString: String) {
                city = cityString
                refreshCurrentCityView()
            }

            override fun onCameraChange() {
                runOnUiThread {
                    binding.btnConfirm.isEnabled = false
                }
            }

            override fun onCameraChangeFinish(latitude: Double, longitude: Double) {
                getAddressFromCoordinate(latitude, longitude)
            }

        })
    }

    /**
     * Stays at (0,0) until the first location callback, so a tips search before that sends (0,0)
     * as the origin.
     */
    var myLocal = LatLng(0.0,0.0)

    /**
     * 选定传入的地址并关闭键盘
     */
    internal fun focusInputAddress(){
        // Selecting animates the camera. isForceSelect makes the POI search that follows the
        // camera stop keep this address first instead of replacing it.
        selectAddress(intent.getParcelableExtra<Address?>("addressSelect"))
        isForceSelect = true
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(binding.ivClear.windowToken, 0)
        adapter.notifyDataSetChanged()
    }

    //设置定位到我的位置
    internal fun locationMyPlace(){
        binding.mapView?.map?.locationMyPlace()
    }

    //获取当前城市
    internal fun getMyCity(){
        // Skips the map lookup when a city is already known, for example from the merchant record.
        if(!TextUtils.isEmpty(city)){
            return
        }
        binding.mapView?.map?.getCity()
    }



    private fun addListener() {
        binding.etSearch.addTextChangedListener(object : AfterTextChangedListener() {
            override fun onAfterTextChanged(s: Editable) {
                keyword = s.toString()
                // Every non-empty change starts a tips search. Emptying the field only refreshes
                // the list and does not clear addresses.
                if (!TextUtils.isEmpty(keyword)) {
                    searchAddressByTips()
                    binding.ivClear.visibility = View.VISIBLE
                } else {
                    adapter.notifyDataSetChanged()
                    binding.ivClear.visibility = View.GONE
                }
            }
        })
        // The search action is consumed even for blank text; other actions return false so default
        // handling still runs.
        binding.etSearch.setOnEditorActionListener(TextView.OnEditorActionListener { view: TextView?, i: Int, keyEvent: KeyEvent? ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                if(binding.etSearch.text.toString().trim().isNotEmpty()){
                    getAddressFromCoordinate(null,null,keyword)
                }
                return@OnEditorActionListener true
            }
            false
        })

        behavior.addBottomSheetCallback(object : BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {}
            // The marker's y depends on where llContent sits, so it is repositioned on every slide
            // step.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                addMarker()
            }
        })
        softKeyboardStateHelper = SoftKeyboardStateHelper(findViewById(R.id.cl_root))
        softKeyboardStateHelper!!.addSoftKeyboardStateListener( object : SoftKeyboardStateListener {
            // Expanding the sheet when the keyboard opens keeps the result list visible above it.
            override fun onSoftKeyboardOpened(keyboardHeightInPx: Int) {
                behavior.state =  BottomSheetBehavior.STATE_EXPANDED;
            }

            override fun onSoftKeyboardClosed() {}
        })

    }

    /**
     * 根据经纬度或关键字查询地址
     */
    private fun getAddressFromCoordinate(latitude: Double?, longitude: Double?,keyword:String?="") {
        // Confirm stays disabled until a non-empty result arrives. A null or empty list leaves
        // addresses unchanged and only dismisses the progress dialog.
        showProgressDialog()
        binding.btnConfirm.isEnabled = false
        binding.mapView.map.poiSearch(latitude,longitude,keyword,city){list->
            if(!list.isNullOrEmpty()){
                binding.btnConfirm.isEnabled = true
                addresses.clear()
                try {
                    list.forEach {
                        it?:return@forEach
                        // Drops results named like the forced pick, so it is not listed twice once
                        // inserted at index 0.
                        if(isForceSelect && it.name == addressSelect!!.name) return@forEach
                        addresses.add(it)
                    }
                    if (isForceSelect) {
                        addresses.add(0,addressSelect)
                        isForceSelect = false
                    }else{
                        // Without a forced pick, the first result becomes the selection. If every
                        // item was null, addresses[0] throws and the catch just prints it, leaving
                        // the list empty.
                        addressSelect = addresses[0]
                        binding.btnConfirm.isEnabled = true
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }
                binding.llNoAddress.visibility = View.GONE
                adapter.notifyDataSetChanged()
                binding.recyclerView.smoothScrollToPosition(0)
            }
            dismissProgressDialog()
        }
    }

    private fun searchAddressByTips() {
        // Clears the fields of the current selection object rather than replacing it. Only tips
        // that carry a latLng are kept, and an empty outcome switches to the no-address view.
        addressSelect!!.clear()
        binding.btnConfirm.isEnabled = false
        binding.mapView.map.tipsSearch(myLocal.latitude,myLocal.longitude,keyword,city){list->
            addresses.clear()
            list.forEach {
                it?:return@forEach
                if(it.latLng!=null){
                    addresses.add(it)
                }
            }
            adapter.notifyDataSetChanged()
            binding.recyclerView.scrollToPosition(0)
            if (addresses.size == 0) {
                binding.recyclerView.visibility = View.GONE
                binding.llNoAddress.visibility = View.VISIBLE
            } else {
                binding.recyclerView.visibility = View.VISIBLE
                binding.llNoAddress.visibility = View.GONE
            }
        }
    }

    private fun selectAddress(address: Address?) {
        addressSelect = address
        binding.btnConfirm.isEnabled = true
        val latLng = address?.latLng
        // A 0.0 coordinate is treated as a missing position, so the camera moves only when both
        // are non-zero.
        if (latLng != null && latLng.latitude != 0.0 && latLng.longitude != 0.0) {
            binding?.mapView?.map?.animateCamera(latLng.latitude,latLng.longitude)
        }
    }



    private fun addMarker() {
        val location = IntArray(2)
        binding.llContent.getLocationInWindow(location)
        // The marker is placed at the map's horizontal centre and at half of llContent's top y in
        // the window. Example: llContent top at 800 px and map width 1080 gives a marker at (540,
        // 400).
        val y = location[1] / 2
        val x = binding.mapView.width / 2
        binding?.mapView?.map?.addMarker(x,y,addressSelect)
    }

    private fun confirm() {
        returnAddress()
    }

    private fun checkTag(){
        // Sends "longitude,latitude" of the selection and returns the address only when
        // inner_range equals "1"; otherwise it shows a toast. The subscription joins composite.
        RetrofitWrap.getApi().checkTagInRange(addressSelect!!.latLng.longitude.toString()+","+addressSelect!!.latLng.latitude).subscribeOn(
            io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiSubscriber<JSONObject?>() {
                override fun onStart() {
                    super.onStart()
                    showProgressDialog()
                }

                override fun onFinish() {
                    super.onFinish()
                    dismissProgressDialog()
                }

                override fun onSuccess(res: JSONObject?) {
                    if(TextUtils.equals(res?.getString("inner_range"),"1")){
                        returnAddress()
                    }else{
                        toast("选择的地址不在配送范围内")
                    }
                }

            }).apply { composite.add(this) }
    }

    private fun returnAddress(){
        val intent = Intent()
        val addressSelect = addressSelect!!
        intent.putExtra("name",addressSelect.name)
        intent.putExtra("address",addressSelect.address)
        // Tag format is "longitude,latitude". With a null latLng, Kotlin's toString on null gives
        // "null,null".
        intent.putExtra("tag", addressSelect.latLng?.longitude.toString()+","+addressSelect.latLng?.latitude.toString())
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_confirm -> confirm()
            R.id.my_location -> locationMyPlace()
            // Returns RESULT_OK with empty name, address and tag instead of a location.
            R.id.btn_ignore_address->{
                val intent = Intent()
                intent.putExtra("name","")
                intent.putExtra("address","")
                intent.putExtra("tag","")
                setResult(RESULT_OK, intent)
                finish()
            }
            // Setting empty text fires the watcher's empty branch, which hides ivClear; the
            // keyboard is then hidden and the sheet collapsed.
            R.id.iv_clear -> {
                binding.etSearch.setText("")
                (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(binding.ivClear.windowToken, 0)
                behavior.state =  BottomSheetBehavior.STATE_COLLAPSED
            }
            else -> {}
        }
    }

    /**
     * The row whose name matches addressSelect gets the check and blue text, so rows with equal
     * names are all highlighted. A click selects the row, forces it to stay first through the next
     * POI search, hides the keyboard and rebinds every row.
     */
    private inner class Adapter : RecyclerView.Adapter<Adapter.ViewHolder>() {
        inner class ViewHolder(binding: AddressItemBinding) : BaseViewHolder<AddressItemBinding>(binding)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                AddressItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val address = addresses[position]
            holder.binding.tvName.text = address!!.name

            // A null or empty address shows as an empty string.
            holder.binding.tvAddress.text = if (TextUtils.isEmpty(address.address)) "" else address.address

            if (address.name == addressSelect!!.name) {
                holder.binding.ivCheck.visibility = View.VISIBLE
                holder.binding.tvName.setTextColor(resources.getColor(R.color.blue_text))
                holder.binding.tvAddress.setTextColor(resources.getColor(R.color.blue_text))
            } else {
                holder.binding.ivCheck.visibility = View.GONE
                holder.binding.tvName.setTextColor(resources.getColor(R.color.black_text_main))
                holder.binding.tvAddress.setTextColor(resources.getColor(R.color.grey_light_text))
            }
            holder.binding.llItem.setOnClickListener {
                selectAddress(address)
                isForceSelect = true
                (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(binding.ivClear.windowToken, 0)
                notifyDataSetChanged()
            }
        }

        override fun getItemCount(): Int {
            return addresses.size
        }

    }

    /**
     * The keyword is compiled as a regex, so its special characters act as pattern syntax. Each
     * match gets a foreground colour span before the text is set.
     */
    private fun setTextColor(
        tv: TextView,
        keyword: String,
        text: String
    ) {
        val spannableString = SpannableString(text)
        val p = Pattern.compile(keyword)
        val m = p.matcher(spannableString);
        while (m.find()) {
            val start = m.start();
            val end = m.end();
            val span = ForegroundColorSpan(-0xdd7505)
            spannableString.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tv.text = spannableString
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.map.onResume()
    }

    override fun onPause() {
        // The map is paused before super.onPause, and in onDestroy it is destroyed and the bus
        // subscription removed before super.onDestroy.
        binding.mapView.map.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        binding.mapView.map.onDestroy()
        EventBus.getInstance().unRegister(selectCityEvent)
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.map.onSaveInstanceState(outState)
    }
}
