#!/usr/bin/env bash
# Maven generate-sources step (exec-maven-plugin). Before it, maven-dependency-plugin has copied
# every AAR of the build to target/aar/<group>.<artifact>.aar.
#  1. each AAR's classes.jar (+ libs/*.jar) is unpacked into target/classes
#  2. aapt merges the app's res + every AAR's res -> R.java for the app and every library package
#     (--extra-packages) + target/resources.ap_ (binary resources for Robolectric)
#  3. Robolectric's build-system config: target/test-classes/com/android/tools/test_config.properties
#  4. the native stand-in target/native/libFTOTPMobileJNI.so (stubs/native)
set -euo pipefail
JAVA_HOME=${1:?usage: android-res.sh JAVA_HOME}
cd "$(dirname "$0")/.."
T=target FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/generated-sources/r $T/test-classes/com/android/tools $T/native

# App res staged for aapt (v1): res/navigation -> res/xml, forward "@id/x" -> "@+id/x"
rm -rf $T/res-app && cp -r src/main/res $T/res-app
if [ -d $T/res-app/navigation ]; then
  mkdir -p $T/res-app/xml && mv $T/res-app/navigation/* $T/res-app/xml/ && rmdir $T/res-app/navigation
  grep -rl '@navigation/' $T/res-app | xargs -r sed -i 's#@navigation/#@xml/#g'
fi
find $T/res-app -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +

res_args=(-S $T/res-app) pkgs=()
for a in $T/aar/*.aar; do
  d=${a%.aar}; rm -rf "$d"; unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d $T/classes; fi
  done
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
  if [ -d "$d/res" ]; then
    # aapt2-only <id name="x"/> -> aapt v1 form; no format on android: attrs (aapt v1 takes it for a
    # redefinition); drop the API-31 android:lStar (re-aliased below)
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i \
      -e 's#<id name="\([^"]*\)"[^>]*/>#<item type="id" name="\1"/>#g' -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
      -e '/<attr name="android:lStar"\/>/d' {} +
    res_args+=(-S "$d/res")
  fi
done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res_args[@]}" -I "$FW" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J $T/generated-sources/r -F $T/resources.ap_
find $T/generated-sources/r -name R.java -exec sed -i \
  's/^\(.*int ColorStateListItem\)_lStar = \([0-9]*\);/&\n\1_android_lStar = \2;/' {} +

cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.ft.jpmc
P

gcc -shared -fPIC -O2 -Wall -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" \
  stubs/native/ftotp_jni.c -o $T/native/libFTOTPMobileJNI.so -lcrypto
