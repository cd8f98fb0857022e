/*
 * Collects the inputs for a day-selection request and hands them to a result screen: the di
 * configuration, a tian date, up to five fuzhu with a name and a lunar date, and a yangzhai or
 * yinzhai category. onCreate inflates the layout and seeds the date fields with today's lunar
 * date. It also starts an asynchronous fetch of the category lists and wires one click handler per
 * input. Each picker dialog writes its choice into an activity field and the matching text view,
 * and the submit handler later reads those fields and views. When every check passes, it packs the
 * values into an AuspiciousDayParamsVo and starts WxPkeYangZhaiInfoActivity or
 * WxPkeYinZhaiInfoActivity, depending on the button pressed.
 */
package com.jalvovio.zgdunjia_app.activity.wxpke;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.necer.utils.Time;
import com.orhanobut.logger.Logger;
import com.xuexiang.xhttp2.XHttpProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.subsciber.ProgressLoadingSubscriber;
import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;
import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.bins.Yunbin.Birthday;
import com.jalvovio.zgdunjia_app.bins.wxpke.AuspiciousDayParamsVo;
import com.jalvovio.zgdunjia_app.bins.wxpke.MasterParamsVo;
import com.jalvovio.zgdunjia_app.bins.wxpke.WxpkeDiConfigVo;
import com.jalvovio.zgdunjia_app.data.ChineseCalendar;
import com.jalvovio.zgdunjia_app.databinding.ActivityWxpkeConditionBinding;
import com.jalvovio.zgdunjia_app.service.qmdj.WxpkeDiConfigApi;
import com.jalvovio.zgdunjia_app.utils.StringUtils;
import com.jalvovio.zgdunjia_app.utils.Util;
import com.jalvovio.zgdunjia_app.widget.base.MySelectText;
import com.jalvovio.zgdunjia_app.widget.qmdj.DialogSingleColSelect;
import com.jalvovio.zgdunjia_app.widget.qmdj.DialogTimeSelect;
import com.jalvovio.zgdunjia_app.widget.qmdj.DialogWxpkeDiSelect;
import com.jalvovio.zgdunjia_app.widget.qmdj.DialogYearSelect;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Keeps every selection in mutable fields that the dialog callbacks fill and the shared submit
 * listener reads, so the fields are the only link between picking and submitting.
 */
public class WxPkeConditionActivity extends Activity {
    private Context mContext;
    private String TAG = WxPkeConditionActivity.class.getName();
    private IProgressLoader mIProgressLoader;
    private ActivityWxpkeConditionBinding binding;
    /**
     * Replaced as a whole by the di dialog callback; submit refuses to proceed until its zuoshan
     * is non-blank.
     */
    private WxpkeDiConfigVo myWxpkeDiConfigVo = new WxpkeDiConfigVo();      //地盘
    private Birthday myTianTime = new Birthday();            //天盘时间
    private Birthday myQianzaoDateTime = new Birthday();     //乾造时间
    private Birthday myKunzaoDateTime = new Birthday();      //坤造时间
    /**
     * Filled once in bindData and, being final, never reassigned; it seeds the three date fields
     * and is the fallback start date for a fuzhu picker whose master has no year.
     */
    private final Birthday nowLunarDateTime = new Birthday();   //当前农历日期时间
    /**
     * Each master is mutated in place by setMasterDate and named at submit; the five fields pair
     * one-to-one with etFuzhu1 to etFuzhu5 through the view-id switches.
     */
    private MasterParamsVo myMaster1Vo = new MasterParamsVo();     //福主1
    private MasterParamsVo myMaster2Vo = new MasterParamsVo();     //福主2
    private MasterParamsVo myMaster3Vo = new MasterParamsVo();     //福主3
    private MasterParamsVo myMaster4Vo = new MasterParamsVo();     //福主4
    private MasterParamsVo myMaster5Vo = new MasterParamsVo();     //福主5
    /**
     * Start out empty so a category dialog opened before the request in bindData returns still
     * gets a list; onSuccess replaces all three.
     */
    private List<String> yangzhaiCategorys = new ArrayList<String>();
    private List<String> yingzhaiCategorys = new ArrayList<String>();
    private List<String> jiaquCategorys = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept so the anonymous listeners below can pass this activity to dialogs and toasts.
        mContext = this;

        // Must run first: it creates binding, which every later init step dereferences.
        commonLayoutInit();
        // Runs before initWxpkeConfigDiSelectView because that method formats myTianTime for
        // display, and bindData is what points it at today's lunar date.
        bindData();
        initWxpkeConfigDiSelectView();
        initFuzhuSelectView();
        initYangzhaiView();
        initYingzhaiView();
        initJiaquView();
    }

    private void initWxpkeConfigDiSelectView() {
        //点击事件监听
        binding.llDiParam.setOnClickListener(new WxPkeConditionActivity.configDiSelectOnClickListener());
        // Shows the tian date seeded by bindData, so the row is filled before the user picks
        // anything.
        binding.tvTianNongli.setText(changeNongLiText(myTianTime));

        binding.llTianParam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogTimeSelect dialogTimeSelect = new DialogTimeSelect(mContext);
                dialogTimeSelect.setDateTimeFormat("yyyy-MM-dd HH");
                dialogTimeSelect.setDate(false, myTianTime);
                dialogTimeSelect.setOnTimeSelectListener(new DialogTimeSelect.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Birthday startDate, Birthday endDate) {
                        // The picked end date replaces the field instead of being copied into it,
                        // which also ends its sharing of the nowLunarDateTime instance.
                        myTianTime = endDate;
                        binding.tvTianNongli.setText(changeNongLiText(myTianTime));
                    }
                });
                dialogTimeSelect.showDialog();
            }
        });
    }

    /**
     * 福主输入是否满足提交的条件
     *
     * @param fz 福主选择部件
     * @return 0表示全部为空， 1表示正常输入（满足要求）  2（日期、姓名）某个为空
     */
    private int isRequestFuzhuInput(MySelectText fz) {
        // Computes the fallback first: 0 only when date and title are both blank, otherwise 2; the
        // next line overrides it with 1 when both are filled, so a name with no date returns 2.
        int isRequest = StringUtils.isBlank(fz.getDateText()) && StringUtils.isBlank(fz.getTitleText()) ? 0 : 2;
        return StringUtils.isNotBlank(fz.getDateText()) && StringUtils.isNotBlank(fz.getTitleText()) ? 1 : isRequest;
    }

    /**
     * 绑定一些基础数据
     */
    private void bindData() {
        //设置农历当前日期（801 农历年，802 农历月，803 农历日）
        ChineseCalendar jcal = new ChineseCalendar(Time.getNowYear(), Time.getNowMonth() - 1, Time.getNowDay());
        // Reads today's lunar year, month and day from a ChineseCalendar built from the current
        // Gregorian date.
        int nianLi = jcal.get(ChineseCalendar.CHINESE_YEAR);
        // The sign of CHINESE_MONTH is dropped, so the stored lunar month is never negative.
        int yueLi = Math.abs(jcal.get(ChineseCalendar.CHINESE_MONTH));
        int riLi = jcal.get(ChineseCalendar.CHINESE_DATE);
        // changeNongLiText and the submitted params read only year, month, day and hour from a
        // Birthday.
        nowLunarDateTime.setYear(nianLi);
        nowLunarDateTime.setMonth(yueLi);
        nowLunarDateTime.setDay(riLi);
        nowLunarDateTime.setHour(Time.getHour());
        nowLunarDateTime.setMinute(Time.getSecond());

        // All three fields now reference the one nowLunarDateTime object, and they keep sharing it
        // until a picker assigns a new Birthday.
        myTianTime = nowLunarDateTime;
        myQianzaoDateTime = nowLunarDateTime;
        myKunzaoDateTime = nowLunarDateTime;

        //获取选择类别
        XHttpProxy.proxy(WxpkeDiConfigApi.WxpkeDiConfigService.class)
                .getWxpkeCategory()
                .subscribeWith(new ProgressLoadingSubscriber<Map<String, List<String>>>(mIProgressLoader) {
                    @Override
                    protected void onSuccess(Map<String,List<String>> wxpkeCategoryMap) {
                        // Map.get returns null for a missing key, so a response without one of
                        // these keys leaves that list null rather than empty.
                        yangzhaiCategorys = wxpkeCategoryMap.get("yangzhai");
                        yingzhaiCategorys = wxpkeCategoryMap.get("yingzhai");
                        jiaquCategorys = wxpkeCategoryMap.get("jiaqu");
                    }

                    @Override
                    public void onError(ApiException e) {
                        // On failure the three lists are not touched, so the category dialogs keep
                        // the initial empty lists.
                        super.onError(e);
                        Logger.e("%s 异常：%s。", TAG, e.getLocalizedMessage());
                    }
                });
    }

    private void commonLayoutInit() {
        // Inflates through view binding; binding is the single access point to every view used
        // below.
        binding = ActivityWxpkeConditionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.topbarCondition.setTitle(R.string.wxpke_condition);
        binding.topbarCondition.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.topbarCondition.saveShow(false);
    }

    private void initYangzhaiView() {
        //点击事件
        binding.tvYangzhai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String yangzhaiCategorySelected = binding.tvYangzhai.getText().toString();
                // The tip text means nothing has been chosen yet, so it is turned into an empty
                // preselection for the dialog.
                if(yangzhaiCategorySelected.equals(getResources().getString(R.string.wxpke_tips_select_yangzhaicategeory))) {
                    yangzhaiCategorySelected = "";
                }

                DialogSingleColSelect dialogSingleColSelect =
                        new DialogSingleColSelect(mContext, "阳宅", yangzhaiCategorySelected, yangzhaiCategorys);
                dialogSingleColSelect.setOnDataSelectListener(new DialogSingleColSelect.OnDataSelectListener() {
                    @Override
                    public void onDataSelect(String category) {
                        binding.tvYangzhai.setText(category);
                    }
                });
                dialogSingleColSelect.showDialog();
            }
        });

        // One listener serves both submit buttons and tells them apart by view id; the yinzhai
        // button is wired here too.
        binding.btYangzhaiPke.setOnClickListener(submitOnClickListener);
        binding.btYinzhaiPke.setOnClickListener(submitOnClickListener);
    }

    private void initYingzhaiView() {
        //点击事件的设置
        binding.tvNiangengYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is shown first and then given its starting year: the field's text
                // parsed as an integer when non-blank, otherwise the current year.
                DialogYearSelect dialogYearSelect = new DialogYearSelect(mContext);
                dialogYearSelect.showDialog();
                //设置初始弹出的年份
                String initYear = binding.tvNiangengYear.getText().toString();
                if (StringUtils.isNotBlank(initYear)) {
                    dialogYearSelect.setYear(Integer.parseInt(initYear));
                } else {
                    dialogYearSelect.setYear(Time.getNowYear());
                }

                dialogYearSelect.setOnYearListener(new DialogYearSelect.OnYearListener() {
                    @Override
                    public void onYearSet(Integer year) {
                        // The chosen year is kept only as view text, which the next opening parses
                        // back with Integer.parseInt.
                        binding.tvNiangengYear.setText(year.toString());
                    }
                });
            }
        });

        binding.tvYinzhai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String yinzhaiCategorySelected = binding.tvYinzhai.getText().toString();
                // Detects an unselected field by comparing with the same tip resource that the
                // yangzhai row uses.
                if(yinzhaiCategorySelected.equals(getResources().getString(R.string.wxpke_tips_select_yangzhaicategeory))) {
                    yinzhaiCategorySelected = "";
                }
                DialogSingleColSelect dialogSingleColSelect =
                        new DialogSingleColSelect(mContext,"阴宅", yinzhaiCategorySelected, yingzhaiCategorys);
                dialogSingleColSelect.setOnDataSelectListener(new DialogSingleColSelect.OnDataSelectListener() {
                    @Override
                    public void onDataSelect(String yinzhaiCategory) {
                        binding.tvYinzhai.setText(yinzhaiCategory);
                    }
                });
                dialogSingleColSelect.showDialog();
            }
        });
    }

    /**
     * Sets up the qianzao and kunzao date pickers and the jiaqu category picker, whose results are
     * kept in myQianzaoDateTime, myKunzaoDateTime and the tvJiaqu text.
     */
    private void initJiaquView() {
        binding.tvQianzaoDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogTimeSelect dialogTimeSelect = new DialogTimeSelect(mContext);
                dialogTimeSelect.setDateTimeFormat("yyyy-MM-dd HH");
                // Opens on the last choice for this field, or on today's lunar date from bindData
                // if none was made.
                dialogTimeSelect.setDate(false, myQianzaoDateTime);
                dialogTimeSelect.showDialog();
                dialogTimeSelect.setOnTimeSelectListener(new DialogTimeSelect.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Birthday startDate, Birthday endDate) {
                        myQianzaoDateTime = endDate;
                        binding.tvQianzaoDate.setText(changeNongLiText(myQianzaoDateTime));
                    }
                });
            }
        });

        binding.tvKunzaoDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogTimeSelect dialogTimeSelect = new DialogTimeSelect(mContext);
                dialogTimeSelect.setDateTimeFormat("yyyy-MM-dd HH");
                dialogTimeSelect.setDate(false, myKunzaoDateTime);
                dialogTimeSelect.showDialog();
                dialogTimeSelect.setOnTimeSelectListener(new DialogTimeSelect.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Birthday startDate, Birthday endDate) {
                        myKunzaoDateTime = endDate;
                        binding.tvKunzaoDate.setText(changeNongLiText(myKunzaoDateTime));
                    }
                });
            }
        });

        binding.tvJiaqu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String jiaquCategorySelected = binding.tvJiaqu.getText().toString();
                // Same tip check as the other category rows, against the yangzhai tip resource.
                if(jiaquCategorySelected.equals(getResources().getString(R.string.wxpke_tips_select_yangzhaicategeory))) {
                    jiaquCategorySelected = "";
                }
                DialogSingleColSelect dialogSingleColSelect =
                        new DialogSingleColSelect(mContext,"嫁娶", jiaquCategorySelected, jiaquCategorys);
                dialogSingleColSelect.setOnDataSelectListener(new DialogSingleColSelect.OnDataSelectListener() {
                    @Override
                    public void onDataSelect(String category) {
                        binding.tvJiaqu.setText(category);
                    }
                });
                dialogSingleColSelect.showDialog();
            }
        });
    }

    /**
     * Passing each row's view id lets one listener factory serve all five select buttons.
     */
    private void initFuzhuSelectView() {
        binding.etFuzhu1.setBtSelectOnClickListener(openDateViewOnClickListener(binding.etFuzhu1.getId()));
        binding.etFuzhu2.setBtSelectOnClickListener(openDateViewOnClickListener(binding.etFuzhu2.getId()));
        binding.etFuzhu3.setBtSelectOnClickListener(openDateViewOnClickListener(binding.etFuzhu3.getId()));
        binding.etFuzhu4.setBtSelectOnClickListener(openDateViewOnClickListener(binding.etFuzhu4.getId()));
        binding.etFuzhu5.setBtSelectOnClickListener(openDateViewOnClickListener(binding.etFuzhu5.getId()));
    }

    /**
     * The captured viewId chooses both the master whose date opens the dialog and the row and
     * master updated on selection; ids outside the five rows fall to default and change nothing.
     */
    private View.OnClickListener openDateViewOnClickListener(final int viewId) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogTimeSelect dialogTimeSelect = new DialogTimeSelect(mContext);
                // Fallback used when the row's master has no year set.
                Birthday showDateTime = nowLunarDateTime;

                switch (viewId) {
                    case R.id.et_fuzhu1:
                        if(myMaster1Vo.getYear()!= null) {
                            // Assignable because MasterParamsVo is a Birthday subtype, so the
                            // dialog opens on this row's previous choice.
                            showDateTime = myMaster1Vo;
                        }
                        break;
                    case R.id.et_fuzhu2:
                        if(myMaster2Vo.getYear() != null) {
                            showDateTime = myMaster2Vo;
                        }
                        break;
                    case R.id.et_fuzhu3:
                        if(myMaster3Vo.getYear() != null) {
                            showDateTime = myMaster3Vo;
                        }
                        break;
                    case R.id.et_fuzhu4:
                        if(myMaster4Vo.getYear() != null) {
                            showDateTime = myMaster4Vo;
                        }
                        break;
                    case R.id.et_fuzhu5:
                        if(myMaster5Vo.getYear() != null) {
                            showDateTime = myMaster5Vo;
                        }
                        break;
                    default:
                        break;
                }

                dialogTimeSelect.setDate(false, showDateTime);
                dialogTimeSelect.setOnTimeSelectListener(new DialogTimeSelect.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Birthday startDate, Birthday endDate) {
                        // For the matching row, shows the lunar text, refreshes the widget and
                        // copies the date into that row's master.
                        switch (viewId) {
                            case R.id.et_fuzhu1:
                                binding.etFuzhu1.setDateText(changeNongLiText(endDate));
                                binding.etFuzhu1.refeshUI();
                                myMaster1Vo = setMasterDate(myMaster1Vo, endDate);
                                break;
                            case R.id.et_fuzhu2:
                                binding.etFuzhu2.setDateText(changeNongLiText(endDate));
                                binding.etFuzhu2.refeshUI();
                                myMaster2Vo = setMasterDate(myMaster2Vo, endDate);
                                break;
                            case R.id.et_fuzhu3:
                                binding.etFuzhu3.setDateText(changeNongLiText(endDate));
                                binding.etFuzhu3.refeshUI();
                                myMaster3Vo = setMasterDate(myMaster3Vo, endDate);
                                break;
                            case R.id.et_fuzhu4:
                                binding.etFuzhu4.setDateText(changeNongLiText(endDate));
                                binding.etFuzhu4.refeshUI();
                                myMaster4Vo = setMasterDate(myMaster4Vo, endDate);
                                break;
                            case R.id.et_fuzhu5:
                                binding.etFuzhu5.setDateText(changeNongLiText(endDate));
                                binding.etFuzhu5.refeshUI();
                                myMaster5Vo = setMasterDate(myMaster5Vo, endDate);
                                break;
                            default:
                                break;
                        }
                    }
                });
                dialogTimeSelect.showDialog();
            }
        };
    }

    /**
     * Copies year, month, day and hour, but not minute, into the given master in place and returns
     * that same object, so the reassignment at each call site keeps the reference.
     */
    private MasterParamsVo setMasterDate(MasterParamsVo masterP, Birthday endDate) {
        masterP.setYear(endDate.getYear());
        masterP.setMonth(endDate.getMonth());
        masterP.setDay(endDate.getDay());
        masterP.setHour(endDate.getHour());
        return masterP;
    }

    /**
     * Concatenates lunar names in order: the year name plus 年, the month name plus 月, then the day
     * name, then a space and the hour plus 时, so hour 9 ends the text with " 9时".
     */
    private String changeNongLiText(Birthday birthday) {
        String showDateTime = Util.getLunarNameOfYear(birthday.getYear()) + "年";
        showDateTime += Util.getLunarNameOfMonth(birthday.getMonth()) + "月";
        showDateTime += Util.getLunarNameOfDay(birthday.getDay());
        showDateTime += " " + birthday.getHour() +"时";
        return showDateTime;
    }

    /**
     * Each click opens the di dialog on a fresh empty WxpkeDiConfigVo rather than the previous
     * choice; a selection replaces myWxpkeDiConfigVo and fills the six display rows.
     */
    class configDiSelectOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            //弹窗初始化
            WxpkeDiConfigVo initWxpkeDiConfigVo = new WxpkeDiConfigVo();
            DialogWxpkeDiSelect dialogWxpkeDiSelect = new DialogWxpkeDiSelect(mContext, initWxpkeDiConfigVo);
            dialogWxpkeDiSelect.setOnDataSelectListener(new DialogWxpkeDiSelect.OnDataSelectListener() {
                @Override
                public void onDataSelect(WxpkeDiConfigVo wxpkeDiConfigVo) {
                    // Kept for submit, which copies its six values into the request params.
                    myWxpkeDiConfigVo = wxpkeDiConfigVo;
                    binding.tvZuoshan.setText(wxpkeDiConfigVo.getZuoshan());
                    binding.tvXiangshan.setText(wxpkeDiConfigVo.getXiangshan());
                    binding.tvJiang.setText(wxpkeDiConfigVo.getJiang());
                    binding.tvFenjin.setText(wxpkeDiConfigVo.getFenjin());
                    binding.tvGuaqi.setText(wxpkeDiConfigVo.getGuaqi());
                    binding.tvXinxiu.setText(wxpkeDiConfigVo.getXinxiu());
                }
            });
            dialogWxpkeDiSelect.showDialog();
        }
    }

    //参数的提交按钮的事件
    private View.OnClickListener submitOnClickListener = new View.OnClickListener() {
        // Checks run in order: di config, then the tian year, then the category of the pressed
        // button, then at least one complete fuzhu; each failure shows a toast and stops.
        @Override
        public void onClick(View v) {
            // Only zuoshan is checked here; the other five di values pass through as they are.
            if (myWxpkeDiConfigVo == null
                    || StringUtils.isBlank(myWxpkeDiConfigVo.getZuoshan())) {
                Toast.makeText(mContext, "请选择山、向、兼等信息",Toast.LENGTH_SHORT).show();
            } else if(myTianTime == null
                    || myTianTime.getYear() == null) {
                Toast.makeText(mContext, "请选择天",Toast.LENGTH_SHORT).show();
            } else {
                // Only the two submit ids are told apart; for any other id the category check is
                // skipped.
                if(v.getId() == R.id.bt_yangzhai_pke) {
                    if(StringUtils.isBlank(binding.tvYangzhai.getText().toString())
                            || binding.tvYangzhai.getText().toString().equals(getResources().getText(R.string.wxpke_tips_select_yangzhaicategeory))) {
                        Toast.makeText(mContext, "请选择阳宅日课类别", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else if(v.getId() == R.id.bt_yinzhai_pke) {
                    if(StringUtils.isBlank(binding.tvYinzhai.getText().toString())
                            || binding.tvYinzhai.getText().toString().equals(getResources().getText(R.string.wxpke_tips_select_yangzhaicategeory))) {
                        Toast.makeText(mContext, "请选择阴宅日课类别", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                //福主列表
                List<MasterParamsVo> masterList = new ArrayList<MasterParamsVo>();
                // Only rows with both name and date count, so rows returning 0 or 2 are left out
                // without a message; one complete row among five is enough, and list order follows
                // etFuzhu1 to etFuzhu5.
                if (isRequestFuzhuInput(binding.etFuzhu1) == 1) {
                    // The name is read from the view at submit time, so edits made after picking
                    // the date are included.
                    myMaster1Vo.setName(binding.etFuzhu1.getTitleText().toString());
                    masterList.add(myMaster1Vo);
                }
                if (isRequestFuzhuInput(binding.etFuzhu2) == 1) {
                    myMaster2Vo.setName(binding.etFuzhu2.getTitleText().toString());
                    masterList.add(myMaster2Vo);
                }
                if (isRequestFuzhuInput(binding.etFuzhu3) == 1) {
                    myMaster3Vo.setName(binding.etFuzhu3.getTitleText().toString());
                    masterList.add(myMaster3Vo);
                }
                if (isRequestFuzhuInput(binding.etFuzhu4) == 1) {
                    myMaster4Vo.setName(binding.etFuzhu4.getTitleText().toString());
                    masterList.add(myMaster4Vo);
                }
                if (isRequestFuzhuInput(binding.etFuzhu5) == 1) {
                    myMaster5Vo.setName(binding.etFuzhu5.getTitleText().toString());
                    masterList.add(myMaster5Vo);
                }
                // Reached only after the di, tian and category checks pass, so an empty list is
                // the last reason to stop.
                if(masterList.size() == 0) {
                    Toast.makeText(mContext, "请填写福主信息",
                            Toast.LENGTH_SHORT).show();
                } else {
                    //参数实体
                    AuspiciousDayParamsVo auspiciousDayParamsVo = new AuspiciousDayParamsVo();
                    // Maps the di values field by field: zuoshan to currMountains, xiangshan to
                    // frontMountains, jiang to partFrontMountains, fenjin to subMountains, guaqi
                    // to eightTrigrams and xinxiu to stars.
                    auspiciousDayParamsVo.setCurrMountains(myWxpkeDiConfigVo.getZuoshan());
                    auspiciousDayParamsVo.setFrontMountains(myWxpkeDiConfigVo.getXiangshan());
                    auspiciousDayParamsVo.setPartFrontMountains(myWxpkeDiConfigVo.getJiang());
                    auspiciousDayParamsVo.setSubMountains(myWxpkeDiConfigVo.getFenjin());
                    auspiciousDayParamsVo.setEightTrigrams(myWxpkeDiConfigVo.getGuaqi());
                    auspiciousDayParamsVo.setStars(myWxpkeDiConfigVo.getXinxiu());
                    // Only the tian date's year, month, day and hour are sent.
                    auspiciousDayParamsVo.setYear(myTianTime.getYear());
                    auspiciousDayParamsVo.setMonth(myTianTime.getMonth());
                    auspiciousDayParamsVo.setDay(myTianTime.getDay());
                    auspiciousDayParamsVo.setHour(myTianTime.getHour());
                    auspiciousDayParamsVo.setMasterList(masterList);

                    // The same parameter object goes to one of two screens, and the type tag set
                    // below records which one.
                    if(v.getId() == R.id.bt_yangzhai_pke) {
                        //跳转到选择日课结果的窗口
                        Intent intent = new Intent(mContext, WxPkeYangZhaiInfoActivity.class);
                        // Yangzhai requests are tagged "solar".
                        auspiciousDayParamsVo.setType("solar");

                        // The receiving activity must read the extra under this same key; putExtra
                        // with an object requires it to be Serializable or Parcelable.
                        intent.putExtra("auspiciousDayParamsVo", auspiciousDayParamsVo);
                        startActivity(intent);
                    } else if(v.getId() == R.id.bt_yinzhai_pke) {
                        //跳转到选择日课结果的窗口
                        Intent intent = new Intent(mContext, WxPkeYinZhaiInfoActivity.class);
                        // Yinzhai requests are tagged "lunar".
                        auspiciousDayParamsVo.setType("lunar");

                        intent.putExtra("auspiciousDayParamsVo", auspiciousDayParamsVo);
                        startActivity(intent);
                    }
                }
            }
        }
    };
}
