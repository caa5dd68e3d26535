#!/bin/bash
# Android build steps Maven has no plugin for here: unpack the classes of AAR libraries onto the class path,
# and let Debian's aapt make com.ixlalor.card.R and the resource package that Robolectric loads.
set -e
cd "$(dirname "$0")/.."
T=${1:-target}; case "$T" in /*) ;; *) T=$PWD/$T;; esac
APP=src/main
unpack() { # $1 folder of AARs, $2 classes output
  mkdir -p "$2"
  for a in "$1"/*.aar; do
    [ -e "$a" ] || continue
    [ "$1" != "$T/aars" ] && [ -e "$T/aars/$(basename "$a")" ] && continue
    unzip -p "$a" classes.jar > "$T/aar-classes.jar" 2>/dev/null || continue
    unzip -o -q "$T/aar-classes.jar" -d "$2" -x 'META-INF/*' 2>/dev/null || true
  done
  rm -f "$T/aar-classes.jar"
}
case "$2" in
test)
  unpack "$T/aars-test" "$T/test-classes"
  mkdir -p "$T/test-classes/com/android/tools"
  cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/$APP/AndroidManifest.xml
android_merged_assets=$PWD/$APP/assets
android_resource_apk=$T/resources.ap_
android_custom_package=com.ixlalor.card
PROPS
  ;;
*)
  unpack "$T/aars" "$T/classes"
  mkdir -p "$T/generated-sources/r"
  # The floating action button library's classes read their own R: its res/ joins the app's.
  rm -rf "$T/fab-res"
  unzip -o -q "$T"/aars/*floatingactionbutton-*.aar 'res/*' -d "$T/fab-res"
  aapt package -f -m --auto-add-overlay -M $APP/AndroidManifest.xml -S $APP/res -S "$T/fab-res/res" -A $APP/assets \
    --extra-packages com.getbase.floatingactionbutton \
    -I /usr/share/android-framework-res/framework-res.apk -J "$T/generated-sources/r" -F "$T/resources.ap_"
  ;;
esac
