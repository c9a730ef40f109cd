/*
 * Shows a list of VoiceBean entries. Tapping a row plays that entry's audio through the
 * MediaPlayer passed to the constructor and makes it the only selected row. On a tap, the player
 * is reset and loaded either from a file path or from an app asset, then prepared synchronously
 * and started. Next, each bean's click flag is rewritten so that only the tapped index is true,
 * and the whole list is redrawn. Finally the chosen bean is posted as a sticky VoiceEvent, so
 * subscribers that register later still receive it.
 */
package com.norbedex.answer.adapter.home;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norbedex.answer.R;
import com.norbedex.answer.bean.home.VoiceBean;
import com.norbedex.answer.event.VoiceEvent;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class VoiceAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<VoiceBean> voiceBeans;
    /**
     * Supplied by the caller; every row click resets and reuses this one instance, so starting a
     * new clip stops whatever was playing before.
     */
    private MediaPlayer mediaPlayer;

    public VoiceAdapter(Context mContext, List<VoiceBean> voiceBeans, MediaPlayer mediaPlayer) {
        this.mContext = mContext;
        this.voiceBeans = voiceBeans;
        this.mediaPlayer = mediaPlayer;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.voice_item, viewGroup,false );
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        MyHolder holder = (MyHolder) viewHolder;

        holder.tv_name.setText(voiceBeans.get(i).getName());

        // The selected look comes from bean state, not from the holder, so a recycled view shows
        // the right background after notifyDataSetChanged rebinds it.
        if (voiceBeans.get(i).isClick()){
            holder.rl_bg.setBackgroundResource(R.drawable.ed_bg_un);
        }else{
            holder.rl_bg.setBackgroundResource(R.drawable.ed_bg);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // reset returns the player to the idle state, which setDataSource requires
                    // whatever state the previous clip left it in.
                    mediaPlayer.reset();
                    // A url containing "/" is treated as a filesystem path; anything else, e.g.
                    // "ding.mp3", is opened as an asset name through AssetManager.openFd.
                    if(voiceBeans.get(i).getUrl().contains("/")){
                        File file = new File(voiceBeans.get(i).getUrl());
                        mediaPlayer.setDataSource(file.getPath());  //需要加载的语音的路径
                    }else{
                        AssetFileDescriptor fileDescriptor = mContext.getAssets().openFd(voiceBeans.get(i).getUrl());
                        // Offset and length are passed because an asset descriptor points into the
                        // packaged APK rather than at a standalone file.
                        mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
                        // The descriptor can be closed once setDataSource has returned.
                        fileDescriptor.close();
                    }
                    //给该路径文件设置媒体播放器

                    mediaPlayer.prepare();
                    //加载音频文件

                    mediaPlayer.start();
                    //播放音乐

                } catch (Exception e) {
                    // Any failure, such as a missing file or an unreadable format, is only logged;
                    // the selection update and the event below still run.
                    e.printStackTrace();
                }

                // For a list of 3 with i = 1, the flags end as false, true, false.
                for(int j=0;j<voiceBeans.size();j++){
                    if(j == i){
                        voiceBeans.get(j).setClick(true);
                    }else{
                        voiceBeans.get(j).setClick(false);
                    }
                }

                // Refreshes the full list because both the previously selected row and the new one
                // change appearance.
                notifyDataSetChanged();

                //粘性
                EventBus.getDefault().postSticky(new VoiceEvent(voiceBeans.get(i)));
            }
        });
    }

    @Override
    public int getItemCount() {
        // There is no null check, so the list passed to the constructor must be non-null.
        return voiceBeans.size();
    }

    private class MyHolder extends RecyclerView.ViewHolder{

        TextView tv_name;
        TextView tv_dur;
        RelativeLayout rl_bg;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_dur = itemView.findViewById(R.id.tv_dur);
            rl_bg = itemView.findViewById(R.id.rl_bg);
        }
    }
}
