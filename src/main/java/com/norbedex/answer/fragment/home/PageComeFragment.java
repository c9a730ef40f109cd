/*
 * Shows a two-column grid of PageComeBean items with a single selection. Tapping an item sets its
 * click flag and clears the flag on every other item, redraws the grid, and posts the chosen bean
 * as a sticky PageEvent on the default EventBus. Because the event is sticky, subscribers that
 * register later still receive the latest choice.
 */
package com.norbedex.answer.fragment.home;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.norbedex.answer.R;
import com.norbedex.answer.adapter.home.PagePhonePAdapter;
import com.norbedex.answer.base.BaseFragment;
import com.norbedex.answer.bean.home.PageComeBean;
import com.norbedex.answer.databinding.FragmentPagePhoneBinding;
import com.norbedex.answer.event.PageEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PageComeFragment extends BaseFragment {
    FragmentPagePhoneBinding pagePhoneBinding;
    private List<PageComeBean> pageComeBeans;
    private Context mContext;

    public PageComeFragment(Context mContext, List<PageComeBean> pageComeBeans) {
        this.mContext = mContext;
        this.pageComeBeans = pageComeBeans;
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_page_phone;
    }

    @Override
    protected void initView(ViewDataBinding binding) {
        this.pagePhoneBinding = (FragmentPagePhoneBinding) binding;
    }

    @Override
    protected void initData() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        pagePhoneBinding.rlList.setLayoutManager(gridLayoutManager);
        PagePhonePAdapter adapter = new PagePhonePAdapter(mContext, pageComeBeans);
        pagePhoneBinding.rlList.setAdapter(adapter);
        adapter.setOnItemClickListener(new PagePhonePAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // For example, with four items and position 2, items 0, 1 and 3 are set to false
                // and item 2 to true; the list passed in is changed in place.
                for (int i = 0; i < pageComeBeans.size(); i++) {
                    if (position == i) {
                        pageComeBeans.get(i).setClick(true);
                    } else {
                        pageComeBeans.get(i).setClick(false);
                    }
                }
                // notifyDataSetChanged redraws every row, so the previously selected item loses
                // its highlight too.
                adapter.notifyDataSetChanged();
                EventBus.getDefault().postSticky(new PageEvent(pageComeBeans.get(position)));
            }
        });
    }
}
