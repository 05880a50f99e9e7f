#!/usr/bin/env bash
# Generate R.java (app + every AAR package that has resources) and a resource APK with Debian's aapt,
# then write com/android/tools/test_config.properties for Robolectric (binary resources mode), naming
# the app's manifest merged with the AARs' ones (merge-manifests.py).
#   $1 AndroidManifest.xml   $2 app res dir   $3 dir of unpacked AARs (android-deps/target/aars)
#   $4 R.java output dir     $5 output dir for resources.ap_   $6 test resources output dir
#   $7 assets dir (packed into the APK, where Robolectric reads assets from)
set -euo pipefail
manifest=$1 res=$2 aars=$3 gen=$4 apkdir=$5 testres=$6 assets=$7
framework=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "gen-r: aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "gen-r: $framework missing: apt-get install android-framework-res" >&2; exit 1; }

sargs=(-S "$res")   # first -S wins on duplicates: app resources override library ones
pkgs=()
for d in "$aars"/*/; do
  [ -s "$d/R.txt" ] || continue                # no resources -> code has no R references
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
  [ -d "$d/res" ] && sargs+=(-S "${d%/}/res")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

rm -rf "$gen"; mkdir -p "$gen" "$apkdir" "$testres/com/android/tools"
python3 "$(dirname "$0")/merge-manifests.py" "$manifest" "$aars" "$apkdir/AndroidManifest.xml"
manifest="$apkdir/AndroidManifest.xml"

# Debian's framework-res.apk is Android 10 (API 29): AARs reference newer framework attrs
# (androidx.core's ColorStateListItem uses android:lStar, API 31). Build a tiny second "android"
# package (aapt -x => package id 0x01) that declares them at their real public ids (android.R.attr
# constants of API 35) and pass it as a second -I. aapt then resolves them and R.styleable arrays
# contain the real id, so androidx.core.R.styleable.ColorStateListItem_android_lStar exists.
fx="$apkdir/framework-extras"; rm -rf "$fx"; mkdir -p "$fx/res/values"
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$fx/AndroidManifest.xml"
cat > "$fx/res/values/attrs.xml" <<'XML'
<resources>
  <attr name="lStar" format="float"/>
  <public type="attr" name="lStar" id="0x01010647"/>
</resources>
XML
aapt package -f -x -M "$fx/AndroidManifest.xml" -S "$fx/res" -F "$fx/framework-extras.apk"


aapt package -f -m --auto-add-overlay --non-constant-id \
  -M "$manifest" -I "$framework" -I "$fx/framework-extras.apk" "${sargs[@]}" \
  --extra-packages "$extra" $( [ -d "$assets" ] && echo "-A $assets" ) \
  -J "$gen" -F "$apkdir/resources.ap_" \
  2> >(grep -v 'is beyond type entryCount' >&2)   # expected noise from the sparse extras package

mpkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -1)
cat > "$testres/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$(readlink -f "$manifest")
android_resource_apk=$(readlink -f "$apkdir/resources.ap_")
android_custom_package=$mpkg
PROPS
echo "gen-r: R for $mpkg + $(echo "$extra" | tr ':' '\n' | wc -l) library packages, $(( ${#sargs[@]} / 2 )) res dirs"
