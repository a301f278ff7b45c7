/*
 * Shows the current live room's goods in a dialog list. The fragment takes the LiveViewModel
 * shared with its host activity and gives the binding a click proxy and its adapter. It fills the
 * adapter from the model's goods field right away and again whenever that field changes. The
 * change callback is added when the view is built and removed when the view is torn down, so a
 * dismissed dialog stops getting updates.
 */
package com.obtarel.live.dialog;

import android.os.Bundle;
import android.view.*;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.*;

import com.obtarel.live.data.*;
import com.obtarel.live.databinding.DialogCartsBinding;

import java.util.*;

public class GoodsDialogFragment extends DialogFragment {
    /**
     * One adapter lives as long as the fragment, so a rebuilt view reuses it together with its
     * last list.
     */
    private final GoodsAdapter mAdapter = new GoodsAdapter();
    private LiveViewModel mVm;
    private final Observable.OnPropertyChangedCallback mGoodsChanged = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // propertyId is ignored. Any change notice reloads the whole list from the field's
            // current value.
            mAdapter.setGoods(mVm.mGoodsidBean.get());
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogCartsBinding binding = DialogCartsBinding.inflate(inflater, container, false);
        // Scoping the model to the activity shares it with the host screen, so goods the host
        // loads show up here.
        mVm = new ViewModelProvider(requireActivity()).get(LiveViewModel.class);
        binding.setVm(mVm);
        binding.setClick(new ClickProxy());
        // The binding passes this adapter to the list only at its next rebind, not at once.
        binding.setAdapter(mAdapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        mVm.mGoodsidBean.addOnPropertyChangedCallback(mGoodsChanged);
        // Loads whatever is already there, because the callback fires only on later changes.
        mAdapter.setGoods(mVm.mGoodsidBean.get());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this removal, the model would keep calling into a fragment whose view is gone.
        mVm.mGoodsidBean.removeOnPropertyChangedCallback(mGoodsChanged);
    }

    /**
     * An inner class, so close can dismiss this very fragment.
     */
    public class ClickProxy {
        public void close() {
            dismiss();
        }
    }

    public static class GoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<LiveInfoBean.GoodsidBean> mGoods;

        /**
         * Keeps the given list as it is and redraws every row. A null list shows as empty.
         */
        void setGoods(List<LiveInfoBean.GoodsidBean> goods) {
            mGoods = goods;
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each row is a bare TextView inside an anonymous holder, and there is only one view
            // type.
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // A row reads as the name, two spaces, a yuan sign and the price. For example, name
            // Tea with price 12 gives Tea  ¥12.
            LiveInfoBean.GoodsidBean goods = mGoods.get(position);
            ((TextView) holder.itemView).setText(goods.getName() + "  ¥" + goods.getPrice());
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows, so the list can bind before any goods arrive.
            return mGoods == null ? 0 : mGoods.size();
        }
    }
}
