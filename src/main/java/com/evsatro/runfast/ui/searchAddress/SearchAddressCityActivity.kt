/*
 * Shows a city picker. On load it queries the API with an empty string, and the search box's IME
 * search action reruns the query with the typed text. Each result group is flattened into allCity
 * as name rows plus a trailing divider row, which the adapter built in initVariables renders.
 * Tapping any row posts a SearchCitySelectEvent with that row's name and closes the screen.
 */
package com.evsatro.runfast.ui.searchAddress

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evsatro.runfast.R
import com.evsatro.runfast.base.BaseActivityNoP
import com.evsatro.runfast.databinding.ActivitySearchAddressCityBinding
import com.evsatro.runfast.event.SearchCitySelectEvent
import com.evsatro.runfast.model.SearchAddressCityBean
import com.evsatro.runfast.model.SearchAddressCityResult
import com.evsatro.runfast.network.RetrofitWrap
import com.evsatro.runfast.network.exception.NetErrorException
import com.evsatro.runfast.network.observers.ApiSubscriber
import com.evsatro.runfast.utils.EventBus
import com.evsatro.runfast.utils.throttleClicks
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SearchAddressCityActivity :
    BaseActivityNoP<ActivitySearchAddressCityBinding>() {
    override fun initVariables() {
        binding.rvContent.layoutManager = LinearLayoutManager(this@SearchAddressCityActivity)
        // The adapter is handed allCity itself, so onSuccess refills that same list in place
        // rather than reassigning the field.
        binding.rvContent.adapter =
            object :
                BaseQuickAdapter<SearchAddressCityBean, BaseViewHolder>(
                    R.layout.item_search_address_city,
                    allCity
                ) {
                override fun convert(holder: BaseViewHolder, item: SearchAddressCityBean) {
                    val tvText: TextView = holder.getView(R.id.tv_text)
                    val vLine: View = holder.getView(R.id.v_line)
                    val vNext: View = holder.getView(R.id.v_next)
                    // Rows are recycled, so each branch sets every view's visibility explicitly;
                    // otherwise a name row could keep a divider row's hidden text, or the reverse.
                    if (item.type == "type_drive") {
                        vLine.isVisible = false
                        tvText.isVisible = false
                        vNext.isVisible = true
                    } else if (item.type == "type_name") {
                        tvText.text = item.name
                        tvText.isVisible = true
                        vNext.isVisible = false
                        // The last name of a group hides its separator line, because a divider row
                        // follows it directly.
                        if (item.isLast) {
                            vLine.isVisible = false
                        } else {
                            vLine.isVisible = true
                        }
                    }
                    // Every row gets this handler, divider rows included, and it closes the
                    // activity right after posting the selection.
                    holder.itemView.throttleClicks {
                        EventBus.getInstance().post(SearchCitySelectEvent(item.name))
                        finish()
                    }
                }
            }
    }

    override fun getViewBinding(): ActivitySearchAddressCityBinding =
        ActivitySearchAddressCityBinding.inflate(layoutInflater)


    override fun initView() {
        binding.vTop.tvTitle.text = "选择城市"
        binding.vTop.btnBack.throttleClicks {
            finish()
        }
        // Only the search action triggers a query, and returning true consumes it; other actions
        // fall through to default handling.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    searchCity(binding.etSearch.text.toString())
                    true
                }
                else -> false
            }
        }
    }

    override fun fetchData() {
        searchCity()
    }

    private var allCity = ArrayList<SearchAddressCityBean>()
    /**
     * With the default empty string this is the initial full load from fetchData. The call runs on
     * the io scheduler and delivers on the main thread, so onSuccess can touch the views. The
     * subscription is kept in composite.
     */
    private fun searchCity(searchString: String = "") {
        composite.add(
            RetrofitWrap.getApi()
                .getAddressCity(searchString)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object :
                    ApiSubscriber<ArrayList<SearchAddressCityResult>>() {
                    override fun onStart() {
                        super.onStart()
                    }

                    override fun onFinish() {
                        super.onFinish()
                    }

                    // On failure allCity is left untouched, so the list keeps whatever it showed
                    // before.
                    override fun onFail(error: NetErrorException) {
                        super.onFail(error)
                    }

                    override fun onSuccess(res: ArrayList<SearchAddressCityResult>) {
                        // Each call replaces the whole list rather than appending to it.
                        allCity.clear()
                        // each group's city names, followed by a divider row
                        for (city in res) {
                            // A null name becomes an empty string. isLast uses the first index of
                            // the name, so for a group ["A","B","A"] both "A" rows get index 0 and
                            // no row is flagged last. A group with an empty list adds only its
                            // divider row.
                            for (name in city.lists) {
                                allCity.add(
                                    SearchAddressCityBean(
                                        "type_name",
                                        name ?: "",
                                        city.lists.indexOf(name) == city.lists.size - 1
                                    )
                                )
                            }
                            allCity.add(
                                SearchAddressCityBean(
                                    "type_drive"
                                )
                            )
                        }
                        // A full refresh is needed because the list's size and contents can both
                        // change.
                        binding.rvContent.adapter?.notifyDataSetChanged()
                    }
                })
        )
    }
}
