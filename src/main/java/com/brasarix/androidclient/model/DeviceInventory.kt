/*
 * Models a device inventory read from JSON as categories, sections, devices and make/model
 * details, and reduces an edited copy down to what changed. Each level has an isDiff that compares
 * an edited node with the matching original field by field, stopping at the first difference. The
 * getDiff methods walk the levels top-down, match children by list position, and remove from the
 * edited copy every child with no change. The diff is carved out of the argument in place, so the
 * caller calls getDiff on an untouched original and passes the edited copy; clone gives an
 * independent copy that can serve as that edited side.
 */
package com.brasarix.androidclient.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * Jackson skips unknown JSON keys here and on every nested class instead of failing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class DeviceInventory (
        @JsonProperty("categories") val categories: MutableList<Category> = mutableListOf()
) {
        // Deep copy through a Gson round trip
        fun clone(): DeviceInventory{
                val gson = Gson()
                val json = gson.toJson(this)
                return gson.fromJson(json, DeviceInventory::class.java)
        }

        // Strips from the updated inventory every category that has no changes compared to this one
        fun getDiff(updatedDeviceInventory: DeviceInventory) : DeviceInventory {
                // Each updated category is paired with the category at the same position in this
                // inventory. indexOf uses data class equality, so it returns the first equal
                // element.
                updatedDeviceInventory.categories.removeAll { updatedCategory ->
                        val category = categories[updatedDeviceInventory.categories.indexOf(updatedCategory)].getDiff(updatedCategory)
                        // Category.getDiff has already trimmed updatedCategory by this point. A
                        // category is dropped only when no section kept a changed device and both
                        // other and noneOption were nulled as unchanged; a category whose only
                        // change is other going from null to "x" stays, with empty sections.
                        category.sections.isEmpty() && updatedCategory.other == null && updatedCategory.noneOption == null
                }
                // The object passed in is returned, now holding only the changed categories.
                return updatedDeviceInventory
        }

        @JsonIgnoreProperties(ignoreUnknown = true)
        data class Category (
                @JsonProperty("count") val count: Int? = null,
                @JsonProperty("other") var other: String? = null,
                @SerializedName("none_option")
                @JsonProperty("none_option") var noneOption: NoneOption? = null,
                @JsonProperty("title") val title: String? = null,
                @JsonProperty("sections") val sections: MutableList<Section> = mutableListOf()
        ){
                /**
                 * A null argument counts as no change. Sections are compared pairwise only after
                 * their sizes match, so indexing the other list stays in range.
                 */
                fun isDiff(updatedCategory: Category?) : Boolean {
                        if (updatedCategory != null) {
                                if (count != updatedCategory.count)
                                        return true
                                // Null and empty text count as equal: null against "" is no
                                // change, while "" against "a" is a change.
                                if ((other.isNullOrEmpty() && updatedCategory.other.isNullOrEmpty()).not() && other != updatedCategory.other)
                                        return true
                                // noneOption is compared only when both sides have one; if either
                                // side is null, this check never reports a change.
                                if (updatedCategory.noneOption != null && noneOption?.isDiff(updatedCategory.noneOption!!) == true)
                                        return true
                                if (title != updatedCategory.title)
                                        return true
                                if (sections.size != updatedCategory.sections.size)
                                        return true
                                for (i in 0  until sections.size)
                                        if(sections[i].isDiff(updatedCategory.sections[i]))
                                                return true
                        }
                        return false
                }

                fun getDiff(updatedCategory: Category) : Category {
                        // The updated section's own index picks its original. Section.getDiff
                        // removes its unchanged devices before the emptiness test, so every kept
                        // section holds only changed devices.
                        updatedCategory.sections.removeAll { updatedSection -> sections[updatedCategory.sections.indexOf(updatedSection)].getDiff(updatedSection).devices.isEmpty() }
                        // Only selected is compared, so a change in title or shown alone is
                        // discarded. When both sides lack a noneOption, null equals null and the
                        // field stays null.
                        if (noneOption?.selected == updatedCategory.noneOption?.selected)
                                updatedCategory.noneOption = null
                        // An unchanged other becomes null, which the inventory-level test reads as
                        // no change. Unlike isDiff, this treats null and "" as different.
                        if (other == updatedCategory.other)
                                updatedCategory.other = null
                        return updatedCategory
                }
        }

        @JsonIgnoreProperties(ignoreUnknown = true)
        data class Section (
                @JsonProperty("title") val title: String? = null,
                @JsonProperty("devices") val devices: MutableList<Device> = mutableListOf()
        ){
                fun isDiff(updatedSection: Section): Boolean{
                        if (title != updatedSection.title)
                                return true
                        if (devices.size != updatedSection.devices.size)
                                return true
                        for (i in 0 until devices.size) {
                                if (devices[i].isDiff(updatedSection.devices[i]))
                                        return true
                        }
                        return false
                }

                fun getDiff(updatedSection: Section) : Section {
                        var index = 0
                        // index advances once per device in list order, so the nth updated device
                        // is checked against the nth original. The original list must therefore be
                        // at least as long as the updated one.
                        updatedSection.devices.removeAll { updatedDevice -> !devices[index++].isDiff(updatedDevice) }
                        return updatedSection
                }
        }

        @JsonIgnoreProperties(ignoreUnknown = true)
        data class Device(
                @JsonProperty("count") var count: Int? = null,
                @JsonProperty("details") var details: List<Details> = mutableListOf(),
                @JsonProperty("icon") val icon: String? = null,
                @JsonProperty("name") val name: String? = null,
                @JsonProperty("notes") val notes: String? = null,
                @JsonProperty("type") val type: String? = null
        ) {
                /**
                 * Only count and details are compared, so icon, name, notes and type never mark a
                 * device as changed. A null argument is no change.
                 */
                fun isDiff(updatedDevice: Device?): Boolean {
                        if (updatedDevice != null) {
                                if (count != updatedDevice.count)
                                        return true
                                if (details.size != updatedDevice.details.size)
                                        return true
                                // With two details on each side and only the second model
                                // differing, the loop reaches i = 1 and reports a change.
                                for (i in 0  until details.size)
                                        if(details[i].isDiff(updatedDevice.details[i]))
                                                return true
                                return false
                        }
                        return false
                }
        }

        @JsonIgnoreProperties(ignoreUnknown = true)
        data class Details (
                @JsonProperty("make") var make: String? = null,
                @JsonProperty("model") var model: String? = null
        ){
                fun isDiff(updatedDetails: Details): Boolean{
                        // Changed when make or model differs; two nulls count as equal.
                        return !(make == updatedDetails.make && model == updatedDetails.model)
                }
        }

        @JsonIgnoreProperties(ignoreUnknown = true)
        data class NoneOption (
                @JsonProperty("title") val title: String? = null,
                @JsonProperty("shown") val shown: Boolean,
                @JsonProperty("selected") var selected: Boolean
        ){
                /**
                 * This compares title, shown and selected, while Category.getDiff looks only at
                 * selected.
                 */
                fun isDiff(updatedNoneOption: NoneOption): Boolean{
                        return !(title == updatedNoneOption.title && shown == updatedNoneOption.shown && selected == updatedNoneOption.selected)
                }
        }

}
