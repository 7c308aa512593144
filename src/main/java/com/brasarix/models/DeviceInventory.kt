/*
 * Models an inventory tree that can be serialized: categories hold a none option and sections,
 * sections hold devices, and devices hold make-and-model details. Each level clones itself and
 * then clones its children, so the copy from DeviceInventory.clone has its own lists and objects.
 * Setting var fields or editing lists on the copy leaves the source unchanged.
 */
package com.brasarix.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeviceInventory(
  val categories: MutableList<Category> = mutableListOf(),
) : Cloneable {

  public override fun clone(): DeviceInventory {
    // The new MutableList means adding or removing categories on the clone never affects the
    // original list.
    return copy(categories.map { it.clone() }.toMutableList())
  }

  @Serializable
  data class Category(
    val title: String,
    val count: Int? = null,
    var other: String? = null,
    @SerialName("none_option") var noneOption: NoneOption,
    val sections: List<Section> = emptyList(),
  ) : Cloneable {

    public override fun clone(): Category {
      return copy(
        noneOption = noneOption.clone(),
        sections = sections.map { it.clone() },
      )
    }
  }

  @Serializable
  data class NoneOption(
    val title: String,
    val shown: Boolean,
    var selected: Boolean,
  ) : Cloneable {

    public override fun clone(): NoneOption {
      return NoneOption(
        title,
        shown,
        selected,
      )
    }
  }

  @Serializable
  data class Section(
    val title: String? = null,
    val devices: List<Device> = emptyList(),
  ) : Cloneable {

    public override fun clone(): Section {
      return copy(
        devices = devices.map { it.clone() },
      )
    }
  }

  @Serializable
  data class Device(
    val icon: String,
    val name: String,
    val type: String,
    var count: Int? = null,
    val notes: String,
    var details: MutableList<Details> = mutableListOf(),
  ) : Cloneable {

    public override fun clone(): Device {
      return Device(
        icon,
        name,
        type,
        count,
        notes,
        details.map { it.clone() }.toMutableList(),
      )
    }
  }

  @Serializable
  data class Details(
    var make: String,
    var model: String,
  ) : Cloneable {

    public override fun clone(): Details {
      return Details(
        make,
        model,
      )
    }
  }
}
