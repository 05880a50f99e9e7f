#!/usr/bin/env bash
# Unpack every AAR copied by maven-dependency-plugin:copy-dependencies.
#   $1 dir holding <groupId>.<artifactId>.aar files
#   $2 out dir: one sub-dir per AAR with classes.jar, libs/, res/, R.txt, AndroidManifest.xml
#   $3 classes dir: contents of every classes.jar and libs/*.jar merged (becomes this module's jar)
set -euo pipefail
src=$1 out=$2 cls=$3
rm -rf "$out"; mkdir -p "$out" "$cls"
# unzip exits 11 when one of the name patterns matched nothing (e.g. an AAR without res/): fine
uz() { unzip -qq -o "$@" || { rc=$?; [ $rc -eq 11 ] || exit $rc; }; }
n=0
for aar in "$src"/*.aar; do
  d="$out/$(basename "$aar" .aar)"
  mkdir -p "$d"
  uz "$aar" -d "$d" 'classes.jar' 'libs/*.jar' 'res/*' 'R.txt' 'AndroidManifest.xml'
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then uz "$j" -d "$cls" -x 'META-INF/MANIFEST.MF' 'META-INF/versions/*'; fi
  done
  # aapt1 (Debian) rejects the AAPT2 shorthand <id name="x"/> ("Found tag id where item is expected")
  if [ -d "$d/res" ]; then
    { grep -rlE '<id name=' "$d/res" || true; } | xargs -r sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g'
  fi
  n=$((n+1))
done
echo "unpack-aars: $n AARs -> $cls"
