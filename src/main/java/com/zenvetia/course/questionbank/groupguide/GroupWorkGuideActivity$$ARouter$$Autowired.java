/*
 * Copies launch extras from a GroupWorkGuideActivity's intent into its fields; inject expects that
 * activity as target. An absent extra leaves the field's current value, so field initialisers act
 * as defaults.
 */
package com.zenvetia.course.questionbank.groupguide;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * ARouter's injector for GroupWorkGuideActivity (the one its annotation processor makes): fills the
 * @Autowired fields from the extras AppRouter.openGroupWorkGuide / openGroupWorkGuideFlag put.
 */
public class GroupWorkGuideActivity$$ARouter$$Autowired implements ISyringe {
  @Override public void inject(Object target) {
    GroupWorkGuideActivity substitute = (GroupWorkGuideActivity)target;
    String paperCode = substitute.getIntent().getStringExtra("paperCode");
    // A missing string extra comes back null, so the check keeps the existing paperCode instead of
    // clearing it.
    if (paperCode != null) substitute.paperCode = paperCode;
    substitute.roundId = substitute.getIntent().getIntExtra("roundId", substitute.roundId);
    substitute.groupId = substitute.getIntent().getIntExtra("groupId", substitute.groupId);
    substitute.teachUnitId = substitute.getIntent().getIntExtra("teachUnitId", substitute.teachUnitId);
    substitute.flag = substitute.getIntent().getIntExtra("flag", substitute.flag);
    substitute.fromGroup = substitute.getIntent().getBooleanExtra("fromGroup", substitute.fromGroup);
  }
}
