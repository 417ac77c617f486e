/*
 * Wraps a single PunchResultEntity in a private mutable property.
 */
package telnolix

import com.zenvetia.course.telnolix.PunchResultEntity

class PunchResultHolder(private var entity: PunchResultEntity)
