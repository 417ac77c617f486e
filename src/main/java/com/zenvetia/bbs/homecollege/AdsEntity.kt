package com.zenvetia.bbs.homecollege

import com.zenvetia.core.IKeepEntity

/**
 * An ad slot in the school and major lists: a row whose ads list is non-empty is drawn as the
 * fixed consult ad row, whatever the ads hold.
 */
class AdsEntity : IKeepEntity
