package com.obtarel.live.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtarel.live.data.LiveInfoBean;
import com.obtarel.live.data.LiveViewModel;
import com.obtarel.live.databinding.DialogCartsBinding;

import java.util.ArrayList;
import java.util.List;

/** The activity's LiveViewModel's mGoodsidBean, listed. */
public class GoodsDialogFragment extends DialogFragment {
    private final GoodsAdapter mAdapter = new GoodsAdapter();
    private LiveViewModel mVm;
    private final Observable.OnPropertyChangedCallback mGoodsChanged = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            mAdapter.setGoods(mVm.mGoodsidBean.get());
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogCartsBinding binding = DialogCartsBinding.inflate(inflater, container, false);
        mVm = new ViewModelProvider(requireActivity()).get(LiveViewModel.class);
        binding.setVm(mVm);
        binding.setClick(new ClickProxy());
        binding.setAdapter(mAdapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        mVm.mGoodsidBean.addOnPropertyChangedCallback(mGoodsChanged);
        mAdapter.setGoods(mVm.mGoodsidBean.get());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mVm.mGoodsidBean.removeOnPropertyChangedCallback(mGoodsChanged);
    }

    public class ClickProxy {
        public void close() {
            dismiss();
        }
    }

    public static class GoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<LiveInfoBean.GoodsidBean> mGoods = new ArrayList<>();

        void setGoods(List<LiveInfoBean.GoodsidBean> goods) {
            mGoods.clear();
            if (goods != null) {
                mGoods.addAll(goods);
            }
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            view.setPadding(32, 24, 32, 24);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            LiveInfoBean.GoodsidBean goods = mGoods.get(position);
            ((TextView) holder.itemView).setText(goods.getName() + "  ¥" + goods.getPrice());
        }

        @Override
        public int getItemCount() {
            return mGoods.size();
        }
    }
}
