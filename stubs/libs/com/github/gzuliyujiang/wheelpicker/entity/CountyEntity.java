/* Stand-in for AndroidPicker 4.x (gzu-liyujiang), which no registry serves: a county. */
package com.github.gzuliyujiang.wheelpicker.entity;

public class CountyEntity extends AddressEntity {
}
