#!/usr/bin/env bash
# Android steps Maven has no plugin for: unpack the aars onto the class paths, relocate the
# androidx lifecycle classes back to android.arch (support 28 needs them), and run aapt for R.
set -euo pipefail
cd "$(dirname "$0")"
T=target
unp() { unzip -qo "$1" -x 'META-INF/*' -d "$2" >/dev/null 2>&1 || [ $? = 11 ]; }   # 11: only META-INF inside
case "$1" in
prepare)
  mkdir -p $T/classes $T/test-classes $T/aar $T/arch/x $T/generated-sources/r
  res_args=(); pkgs=()
  IFS=: read -ra AARS < $T/aars.txt || true
  for a in "${AARS[@]}"; do
    d=$T/aar/$(basename "$a" .aar)
    [ -d "$d" ] || { mkdir -p "$d"; unzip -qo "$a" -d "$d"; }
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unp "$j" $T/classes; fi
    done
    if [ -d "$d/res" ]; then
      res_args+=(-S "$d/res")
      p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
      if [ "$p" != android.support.viewpager ]; then pkgs+=("$p"); fi
    fi
  done
  IFS=: read -ra TAARS < $T/test-aars.txt || true
  for a in "${TAARS[@]}"; do
    case ":$(cat $T/aars.txt):" in *":$a:"*) continue;; esac
    d=$T/aar/$(basename "$a" .aar)
    [ -d "$d" ] || { mkdir -p "$d"; unzip -qo "$a" -d "$d"; }
    if [ -f "$d/classes.jar" ]; then unp "$d/classes.jar" $T/test-classes; fi
  done
  for f in $T/arch/*-2.0.0.*; do
    if [ "${f##*.}" = aar ]; then unzip -qo "$f" classes.jar -d $T/arch/tmp; f=$T/arch/tmp/classes.jar; fi
    unp "$f" $T/arch/x
  done
  (cd $T/arch/x && rm -f ../androidx.jar && zip -qr ../androidx.jar .)
  aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res_args[@]}" \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J $T/generated-sources/r -F $T/resources.ap_
  ;;
arch)
  unp $T/arch/arch.jar $T/classes
  ;;
esac
