/*
 * Feeds an ExpandableListView from a list of courseware models, with each group row showing one
 * model's name and each child row one of its sections. getChildView reads the selection and
 * playback state stored by setSelectedPosition to colour the current section and choose a play or
 * pause icon, so callers store that state and then let the list rebind rows. The public time
 * helpers turn a section's study-time limits into one display line; getChildView uses
 * getLimitTimeString, while getLimitLearnTime formats second-based timestamps.
 */
package com.velmemex.course.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velmemex.base.bean.CourseWareBean;
import com.velmemex.course.R;
import com.velmemex.course.Utils.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CourseCatalogAdapter extends BaseExpandableListAdapter {

    /**
     * Kept as the caller's own list, so edits to it change counts and rows directly; the list
     * widget still needs notifyDataSetChanged to redraw.
     */
    private final List<CourseWareBean.WareModel> models;
    private Context mContext;
    /**
     * Both start at -1, which matches no row, so no section is highlighted until
     * setSelectedPosition is called.
     */
    private int checkedGroupPosition = -1, checkedChildPosition = -1;//记录选中的
    /**
     * When false the selected row shows the pause icon, when true the play icon.
     */
    private boolean isStopPlaying;
    /**
     * Template filled by getLimitLearnTime with a start and an end string.
     */
    private final static String FORMAT_VALID_LEARN_TIME = "学习时间：%s至%s";

    public CourseCatalogAdapter(Context context, List<CourseWareBean.WareModel> models) {
        this.models = models;
        this.mContext = context;
    }

    @Override
    public int getGroupCount() {
        return models.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null model counts as an empty group; a non-null model must carry a non-null section
        // list.
        return models.get(groupPosition) == null ? 0 : models.get(groupPosition).getCourseSectionList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return models.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return models.get(groupPosition).getCourseSectionList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return models.get(groupPosition).getWareId();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return models.get(groupPosition).getCourseSectionList().get(childPosition).getSectionId();
    }

    @Override
    public boolean hasStableIds() {
        // The list treats the ware id of each model and the section id of each section as
        // unchanging across data refreshes.
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup viewGroup) {
        GroupViewHolder groupViewHolder;
        // Rows are inflated once and reused; the holder stored as the tag saves repeated
        // findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_course_play_chapter, viewGroup, false);
            groupViewHolder = new GroupViewHolder();
            groupViewHolder.chapterName = (TextView) convertView.findViewById(R.id.chapter_name);
            groupViewHolder.arrowImage = (ImageView) convertView.findViewById(R.id.chapter_right_arrow);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        groupViewHolder.chapterName.setText(models.get(groupPosition).getWareName());
        // The arrow is reset on every bind because a reused row may come from a group in the other
        // state.
        if (isExpanded) {
            groupViewHolder.arrowImage.setImageResource(R.mipmap.course_chapter_arrow_down);
        } else {
            groupViewHolder.arrowImage.setImageResource(R.mipmap.course_chapter_arrow_right);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup viewGroup) {
        ChildViewHolder childViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_course_play_section, viewGroup, false);
            childViewHolder = new ChildViewHolder();
            childViewHolder.newSectionImg = (ImageView) convertView.findViewById(R.id.section_is_new);
            childViewHolder.sectionName = (TextView) convertView.findViewById(R.id.section_name);
            childViewHolder.playImg = (ImageView) convertView.findViewById(R.id.section_right_play_image);
            childViewHolder.maintain = convertView.findViewById(R.id.section_maintain);
            childViewHolder.validLearTime = convertView.findViewById(R.id.valid_learn_time);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        CourseWareBean.CourseSection section = models.get(groupPosition).getCourseSectionList().get(childPosition);
        // For a null section the reused row keeps whatever it last showed.
        if (section != null) {
            // Sections without video swap the play icon for the maintain label.
            if (section.isHasVideo()) {
                childViewHolder.playImg.setVisibility(View.VISIBLE);
                childViewHolder.maintain.setVisibility(View.GONE);
            } else {
                childViewHolder.playImg.setVisibility(View.GONE);
                childViewHolder.maintain.setVisibility(View.VISIBLE);
            }
            // Only the section matching both stored positions counts as selected; both branches
            // set colour, icon and the time line, so a reused row never keeps another row's look.
            if (checkedGroupPosition == groupPosition && checkedChildPosition == childPosition) {
                childViewHolder.sectionName.setTextColor(mContext.getResources().getColor(R.color.main_theme_color));
                if (!isStopPlaying) {
                    childViewHolder.playImg.setImageResource(R.mipmap.course_chapter_pause);
                } else {
                    childViewHolder.playImg.setImageResource(R.mipmap.course_section_play);
                }
                // An empty limit start time means no study-time restriction, so the line is
                // hidden.
                if (section.getLimitStartTimeStr().isEmpty()) {
                    childViewHolder.validLearTime.setVisibility(View.GONE);
                } else {
                    String limitLearnTime = getLimitTimeString(section.getLimitStartDateStr(),section.getLimitEndDateStr(),section.getLimitStartTimeStr(),section.getLimitEndTimeStr());
                    childViewHolder.validLearTime.setText(limitLearnTime);
                    childViewHolder.validLearTime.setVisibility(View.VISIBLE);
                    childViewHolder.validLearTime.setTextColor(mContext.getResources().getColor(R.color.main_theme_color));
                }
            } else {
                childViewHolder.sectionName.setTextColor(mContext.getResources().getColor(R.color.main_title_bar_text_color));
                childViewHolder.playImg.setImageResource(R.mipmap.course_section_play);
                if (section.getLimitStartTimeStr().isEmpty()) {
                    childViewHolder.validLearTime.setVisibility(View.GONE);
                } else {
                    String limitLearnTime = getLimitTimeString(section.getLimitStartDateStr(),section.getLimitEndDateStr(),section.getLimitStartTimeStr(),section.getLimitEndTimeStr());
                    childViewHolder.validLearTime.setText(limitLearnTime);
                    childViewHolder.validLearTime.setVisibility(View.VISIBLE);
                    childViewHolder.validLearTime.setTextColor(mContext.getResources().getColor(R.color.main_title_bar_text_color));
                }
            }
            childViewHolder.sectionName.setText(section.getSectionName());
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Takes Unix seconds; multiplying by 1000L widens to long before the product, since for
     * example 1,600,000,000 seconds times 1000 would overflow an int. Both ends are formatted in
     * the device's default time zone and joined with ##.
     */
    private String getStringTimeDuration(int beginTime, int endTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        Date beginDate = new Date(beginTime * 1000L);
        Date endDate = new Date(endTime * 1000L);
        return sdf.format(beginDate) + "##" + sdf.format(endDate);
    }

    /**
     * 显示规则：
     * 1.有限制开始、结束时间+有限制开始、结束日期：
     * （1）开始日期年份和结束日期年份不同，显示：学习时间：2021.08.19至2022.08.22 12:00~14:00
     * （2）开始日期年份和结束日期年份相同，显示：学习时间：08.19至08.22 12:00~14:00
     * 2.有限制开始结束时间+ 无限制开始、结束日期：
     * 显示：学习时间：每天12:00至14:00
     * 3.无限制开始时间：返回空字符串
     *
     * @param startDate          开始日期，yyyy-MM-dd
     * @param endDate            结束日期，yyyy-MM-dd
     * @param limitStartTimeStr: 限制开始时间12:00
     * @param limitEndTimeStr:   限制结束时间
     */
    public String getLimitTimeString(String startDate, String endDate, String limitStartTimeStr, String limitEndTimeStr) {
        // limitStartTimeStr must be non-null; an empty one yields an empty string, matching
        // getChildView hiding the line.
        if(limitStartTimeStr.isEmpty()){
            return "";
        }
        StringBuilder timeTextBuilder = new StringBuilder("学习时间：");

        // No start date means a daily window: times 12:00 and 14:00 build 学习时间：每天12:00至14:00.
        // Otherwise the first four characters of both dates are parsed as years, so a non-empty
        // start date needs an end date whose leading four characters also parse as an integer, or
        // substring or parseInt throws.
        if(startDate == null || startDate.isEmpty()){
            //每天 --- 至 ---
            timeTextBuilder.append("每天");
            timeTextBuilder.append(limitStartTimeStr);
            timeTextBuilder.append("至");
            timeTextBuilder.append(limitEndTimeStr);
        }else if(Integer.parseInt(startDate.substring(0,4)) != Integer.parseInt(endDate.substring(0,4))){
            //2021.01.01至2022.01.02 23:00~23:00
            startDate = DateUtils.transDatePattern(startDate,"yyyy-MM-dd","yyyy.MM.dd");
            endDate = DateUtils.transDatePattern(endDate,"yyyy-MM-dd","yyyy.MM.dd");

            // Reached when the leading years differ, such as 2021 against 2022, so both dates keep
            // their year before a space and the start~end times.
            timeTextBuilder.append(startDate);
            timeTextBuilder.append("至");
            timeTextBuilder.append(endDate);
            timeTextBuilder.append(" ");
            timeTextBuilder.append(limitStartTimeStr);
            timeTextBuilder.append("~");
            timeTextBuilder.append(limitEndTimeStr);
        }else {
            // 01.01至01.02 23:00~23:00
            startDate = DateUtils.transDatePattern(startDate,"yyyy-MM-dd","MM.dd");
            endDate = DateUtils.transDatePattern(endDate,"yyyy-MM-dd","MM.dd");

            // Same year: both dates go through the MM.dd pattern, leaving the year out, then the
            // same space and start~end times follow.
            timeTextBuilder.append(startDate);
            timeTextBuilder.append("至");
            timeTextBuilder.append(endDate);
            timeTextBuilder.append(" ");
            timeTextBuilder.append(limitStartTimeStr);
            timeTextBuilder.append("~");
            timeTextBuilder.append(limitEndTimeStr);
        }



        return timeTextBuilder.toString();
    }


    /**
     * 有限制开始时间和结束时间（秒）
     * lastlimitday为空时只显示每天的时间段
     */
    public String getLimitLearnTime(int limitStartTime, int limitEndTime, String lastlimitday) {
        // Returns empty when either bound is 0 or the start comes after the end; both values are
        // Unix seconds, widened with 1000L before conversion to milliseconds.
        if (limitStartTime == 0 || limitEndTime == 0 || limitStartTime > limitEndTime) {
            return "";
        }
        if (TextUtils.isEmpty(lastlimitday)) {//时间是每天几点到几点
            // Only hours and minutes of each timestamp are kept, in the default time zone, so the
            // calendar dates are dropped.
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            String timeStart = "每天" + sdf.format(new Date(limitStartTime * 1000L));
            String timeEnd = sdf.format(new Date(limitEndTime * 1000L));
            return "学习时间：" + timeStart + "至" + timeEnd;
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm");
            String timeStart = sdf.format(new Date(limitStartTime * 1000L));
            String timeEnd = sdf.format(new Date(limitEndTime * 1000L));
            //判断是否是同一年
            if (timeStart.substring(0, 4).equals(timeEnd.substring(0, 4))) {//同一年，年份舍去
                // Both strings begin with a four-digit year and a dot, so substring(5) strips it:
                // 2021.08.19 12:00 becomes 08.19 12:00, and with an end of 2021.08.22 14:00 the
                // result is 学习时间：08.19 12:00至08.22 14:00.
                timeStart = timeStart.substring(5);
                timeEnd = timeEnd.substring(5);
            }
            return String.format(FORMAT_VALID_LEARN_TIME, timeStart, timeEnd);
        }
    }

    static class GroupViewHolder {
        TextView chapterName;
        ImageView arrowImage;
    }

    static class ChildViewHolder {
        ImageView newSectionImg;
        TextView sectionName;
        ImageView playImg;
        TextView maintain;
        TextView validLearTime;
    }

    /**
     * Stores state read only by getChildView; rows change when the list next binds them, for
     * example after notifyDataSetChanged.
     */
    public void setSelectedPosition(int groupPosition, int childPosition, boolean isStopPlaying) {
        this.checkedGroupPosition = groupPosition;
        this.checkedChildPosition = childPosition;
        this.isStopPlaying = isStopPlaying;
    }
}
