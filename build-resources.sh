#!/bin/bash
# Runs Debian's aapt over src/main/res and every AAR's res/ (copied to target/aar-x and mended where
# aapt cannot read aapt2-style XML), writes target/resources.apk for Robolectric, the R classes of
# the library packages (the app's own R.java is committed), and unpacks each AAR's classes into
# target/classes.
set -e
cd "$(dirname "$0")"
T=target X=target/aar-x G=target/generated-sources/r
rm -rf $X $G && mkdir -p $X $G target/classes/com/android/tools
RES="" PKGS=""
for aar in $T/aars/*.aar; do
  d=$X/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d $T/classes; done
  PKGS="$PKGS $(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  [ -d "$d/res" ] || continue
  rm -rf "$d"/res/*-v3[0-9]* "$d"/res/*-v[4-9][0-9]*
  find "$d/res" -path '*/values*' -name '*.xml' -exec perl -0pi -e '
    s/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g;
    s/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g; s/<attr format="[^"]*" (name="android:)/<attr $1/g;
    s/<dimen name="([^"]*)">([^<]*%)<\/dimen>/<item type="dimen" format="fraction" name="$1">$2<\/item>/g' {} +
  find "$d/res" -name '*.xml' ! -path '*/values*' -exec perl -pi -e 's/="\@id\//="\@+id\//g' {} +
  RES="$RES -S $d/res"
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res $RES \
  -J $G --custom-package androidx.appcompat -F $T/resources.apk
R=$G/androidx/appcompat/R.java
perl -0pi -e 's/\/\*\*.*?\*\/\s*//gs' $R
for p in $(echo $PKGS | tr ' ' '\n' | sort -u); do
  [ "$p" = androidx.appcompat ] || [ "$p" = com.ralvovo.hdwjcjxb ] && continue
  mkdir -p $G/${p//.//} && sed "s/^package androidx.appcompat;/package $p;/" $R > $G/${p//.//}/R.java
done
cat > $T/classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$T/resources.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.ralvovo.hdwjcjxb
P
