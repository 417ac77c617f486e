package com.zenvetia.mall.entity

/**
 * One agreement shown before a purchase: its title and its sections, each section with an optional
 * subtitle (title) and its text (content); a section names the agreement it belongs to (parent).
 */
class AgreementEntity {
    var title: String? = null
    var content: String? = null
    var children: List<AgreementEntity>? = null
    var parent: AgreementEntity? = null
}
